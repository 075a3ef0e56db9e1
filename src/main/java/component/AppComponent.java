package component;

import com.calvaren.b2CFinancialApp.ActivityRetainedComponentBuilder;
import com.calvaren.b2CFinancialApp.B2CFinancialApplication;
import com.calvaren.b2CFinancialApp.ServiceComponentBuilder;

import java.util.Set;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The application-wide component (DaggerAppComponent builds it). Hilt's managers reach it through
 * the application: the retained component manager asks it for retainedComponentBuilder(), the
 * service component manager for serviceComponentBuilder().
 */
public abstract class AppComponent implements SingletonComponent, GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint {

    /**
     * Hilt fragments ask whether their getContext() fix is turned off; no module turns it off.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return java.util.Collections.emptySet();
    }

    /**
     * Fills the application's injected fields.
     */
    public abstract void inject(B2CFinancialApplication application);

    /**
     * Entry points that the application reads from this component.
     */
    public abstract Set getInjectorEntryPoints();

    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    @Override
    public abstract ServiceComponentBuilder serviceComponentBuilder();
}
