package component;

import com.calvaren.b2CFinancialApp.B2CFinancialApplication;
import com.calvaren.b2CFinancialApp.services.firebase.ServerConfigService;

/**
 * Fills B2CFinancialApplication's injected fields, one static setter per field, as the
 * application component's inject() calls them.
 */
public final class B2CFinancialApplicationInjector {

    private B2CFinancialApplicationInjector() {
    }

    public static void injectServerConfigService(B2CFinancialApplication instance,
            ServerConfigService serverConfigService) {
        instance.serverConfigService = serverConfigService;
    }
}
