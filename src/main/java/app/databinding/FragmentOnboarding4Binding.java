/*
 * Holds the single image view of the fragment_onboarding_4 layout and attaches a binding to an
 * existing view of that layout; it declares no variables to set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.maslak.calvaren.R;

public abstract class FragmentOnboarding4Binding extends ViewDataBinding {
    public final ImageView imageView;

    protected FragmentOnboarding4Binding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public static FragmentOnboarding4Binding bind(View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static FragmentOnboarding4Binding bind(View view, Object component) {
        // The cast assumes the layout id resolves to this class or a subclass of it.
        return (FragmentOnboarding4Binding)bind(component, view, R.layout.fragment_onboarding_4);
    }
}
