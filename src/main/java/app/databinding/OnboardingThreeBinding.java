/*
 * Binding for the fragment_onboarding_3 layout that exposes only its background image. Callers
 * attach it to an already inflated view through the static bind pair, and the shorter overload
 * uses the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.maslak.calvaren.R;

public abstract class OnboardingThreeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backgroundImage;

    protected OnboardingThreeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backgroundImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
    }

    @NonNull
    public static OnboardingThreeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OnboardingThreeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the layout maps to a subclass of this type; otherwise it throws
        // ClassCastException.
        return (OnboardingThreeBinding) ViewDataBinding.bind(component, view, R.layout.fragment_onboarding_3);
    }
}
