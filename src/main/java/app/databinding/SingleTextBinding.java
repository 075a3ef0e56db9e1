/*
 * Declares a binding base holding exactly one AppCompatTextView, which the constructor stores
 * after passing the framework arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base class for a layout binding that holds a single text view.
 */
public abstract class SingleTextBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView textView;

    /**
     * The text view is fixed at construction and never reassigned.
     */
    protected SingleTextBinding(
            @Nullable Object bindingComponent,
            @NonNull View root,
            int localFieldCount,
            @NonNull AppCompatTextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
