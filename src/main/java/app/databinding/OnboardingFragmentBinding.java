/*
 * Gives typed access to the single image view of fragment_onboarding_1. Every inflate overload
 * ends in the four-argument one, which inflates the layout through inflateInternal and casts the
 * result. The bind overloads wrap a view that is already inflated. Overloads without a component
 * use DataBindingUtil's default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.maslak.calvaren.R;

/**
 * Holds the views of fragment_onboarding_1: its one image.
 */
public abstract class OnboardingFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgOnboarding;

    /**
     * A subclass passes the image it mapped from the layout; _localFieldCount is the number of
     * observed fields handed to ViewDataBinding.
     */
    protected OnboardingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imgOnboarding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgOnboarding = imgOnboarding;
    }

    @NonNull
    public static OnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds while fragment_onboarding_1 maps to a subclass of this type.
        return (OnboardingFragmentBinding) ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.fragment_onboarding_1, root, attachToRoot, component);
    }

    @NonNull
    public static OnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the root view unattached, for the caller
        // to add to a hierarchy.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static OnboardingFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OnboardingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view inflated elsewhere from this layout instead of inflating a new one.
        return (OnboardingFragmentBinding) bind(component, view, R.layout.fragment_onboarding_1);
    }
}
