/*
 * Gives typed access to the two logo images of activity_splash and holds its viewModel variable. A
 * subclass supplies both images through the constructor and implements setViewModel, whose stored
 * value getViewModel returns. The inflate overloads funnel into the four-argument one, which
 * inflates and casts, and bind wraps an existing view. Each overload defaults to DataBindingUtil's
 * component.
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

import com.calvaren.b2CFinancialApp.ui.splash.SplashViewModel;
import com.maslak.calvaren.R;

/**
 * Holds the views of activity_splash and its viewModel variable. SplashBinding supplies the views
 * and implements the setter.
 */
public abstract class SplashBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView bottomLogo;

    @NonNull
    public final ImageView topLogo;

    /**
     * Null until setViewModel stores a model; it is protected so the subclass setter can write it.
     */
    @Nullable
    protected SplashViewModel viewModel;

    /**
     * bottomLogo and topLogo share a type, so their order here must match the order in which the
     * subclass passes them.
     */
    protected SplashBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView bottomLogo
            , ImageView topLogo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLogo = bottomLogo;
        this.topLogo = topLogo;
    }

    public abstract void setViewModel(@Nullable SplashViewModel viewModel);

    @Nullable
    public SplashViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static SplashBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SplashBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds while activity_splash maps to a subclass of this type.
        return (SplashBaseBinding) ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
    }

    @NonNull
    public static SplashBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns the root detached, since there is no parent and attachToRoot is false.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static SplashBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SplashBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from activity_splash.
        return (SplashBaseBinding) bind(component, view, R.layout.activity_splash);
    }
}
