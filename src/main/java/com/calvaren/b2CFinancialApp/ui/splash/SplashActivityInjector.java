/*
 * Injection entry point that Hilt_SplashActivity.inject calls to fill a SplashActivity.
 */
package com.calvaren.b2CFinancialApp.ui.splash;

public interface SplashActivityInjector {
  void injectSplashActivity(SplashActivity activity);
}
