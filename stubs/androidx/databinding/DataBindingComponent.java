/*
 * Stand-in for androidx.databinding.DataBindingComponent, the interface that the data binding
 * build generates for an app. This app declares no binding adapters that need an instance, so
 * it has no members; the binding classes only pass it along.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
