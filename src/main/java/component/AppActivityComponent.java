package component;

import com.calvaren.b2CFinancialApp.FragmentComponentBuilder;
import com.calvaren.b2CFinancialApp.ui.home.HomeActivity;
import com.calvaren.b2CFinancialApp.ui.home.HomeActivityGeneratedInjector;
import com.calvaren.b2CFinancialApp.ui.mainactivity.MainActivity;
import com.calvaren.b2CFinancialApp.ui.mainactivity.MainActivityGeneratedInjector;
import com.calvaren.b2CFinancialApp.ui.splash.SplashActivity;
import com.calvaren.b2CFinancialApp.ui.splash.SplashActivityInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component of one activity. The activities' Hilt bases cast it to their injector type;
 * Hilt's view model factories read the view model keys from it, and the fragment component
 * manager asks it for fragmentComponentBuilder().
 */
public abstract class AppActivityComponent implements ActivityComponent, GeneratedComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        SplashActivityInjector, MainActivityGeneratedInjector, HomeActivityGeneratedInjector {

    /**
     * The factory that builds this activity's (and its fragments') Hilt view models.
     */
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInjectorMap();

    public abstract void injectMainActivity(MainActivity mainActivity);

    public abstract void onSplashInject(SplashActivity activity);

    public abstract void injectHomeActivity(HomeActivity homeActivity);

    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return getHiltInjectorMap();
    }

    @Override
    public void injectSplashActivity(SplashActivity activity) {
        onSplashInject(activity);
    }

    @Override
    public void inject(MainActivity mainActivity) {
        injectMainActivity(mainActivity);
    }

    @Override
    public void inject(HomeActivity homeActivity) {
        injectHomeActivity(homeActivity);
    }
}
