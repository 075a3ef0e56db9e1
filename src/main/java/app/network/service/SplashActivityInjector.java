/*
 * Declares one inject method for the splash activity, through which it receives its dependencies.
 */
package app.network.service;

import com.calvaren.b2CFinancialApp.ui.splash.SplashActivity;

public interface SplashActivityInjector {
    void inject(SplashActivity activity);
}
