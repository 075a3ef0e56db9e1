package component;

import com.calvaren.b2CFinancialApp.ui.mycards.connectionsteps.firebasemessaging.FirebaseMessageReceiver_GeneratedInjector;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component of one service; Hilt_FirebaseMessageReceiver casts it to its injector type.
 */
public abstract class AppServiceComponent implements ServiceComponent, GeneratedComponent,
        FirebaseMessageReceiver_GeneratedInjector {
}
