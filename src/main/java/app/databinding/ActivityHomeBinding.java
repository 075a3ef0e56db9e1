/*
 * Abstract data-binding base for the activity_home layout. It holds the bottom navigation view and
 * a protected HomeViewModel slot. Its static inflate methods create the concrete binding through
 * ViewDataBinding.inflateInternal. A subclass implements setViewModel, and getViewModel reads
 * mViewModel back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.maslak.calvaren.R;
import com.calvaren.b2CFinancialApp.ui.home.HomeViewModel;

public abstract class ActivityHomeBinding extends ViewDataBinding {

    public final BottomNavigationView homeBottomNavBar;

    /**
     * getViewModel returns this field directly, so it is null until something assigns it.
     */
    protected HomeViewModel mViewModel;

    protected ActivityHomeBinding(Object bindingComponent, View root, int localFieldCount
            , BottomNavigationView homeBottomNavBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.homeBottomNavBar = homeBottomNavBar;
    }

    public abstract void setViewModel(HomeViewModel viewModel);

    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the caller must attach getRoot()
     * itself, for example through setContentView.
     */
    public static ActivityHomeBinding inflateWithComponent(LayoutInflater inflater, Object component) {
        return (ActivityHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_home
                , null, false, component);
    }
}
