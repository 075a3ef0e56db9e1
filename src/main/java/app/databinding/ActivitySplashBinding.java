/*
 * Abstract binding for the splash layout that holds the two ImageView references given by a
 * subclass constructor and a protected view model slot that subclasses use through setViewModel.
 * Both static inflate methods end in one ViewDataBinding.inflateInternal call on
 * R.layout.activity_splash; the one-argument form first looks up the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.maslak.calvaren.R;
import com.calvaren.b2CFinancialApp.ui.splash.SplashViewModel;

public abstract class ActivitySplashBinding extends ViewDataBinding {

        protected SplashViewModel mViewModel;

        public final ImageView logoImage;
        public final ImageView backgroundImage;

    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView logoImage
        , ImageView backgroundImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.backgroundImage = backgroundImage;
    }

    public static ActivitySplashBinding inflate(LayoutInflater layoutInflater) {
        // the default component is looked up and passed on
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySplashBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        // A null parent with attachToParent false leaves the inflated root detached, and the cast
        // throws ClassCastException if the layout yields another binding type.
        return (ActivitySplashBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_splash, null, false, bindingComponent);
    }

        /**
        * Sets the viewModel
        */
        public abstract void setViewModel(SplashViewModel viewModel);

        }
