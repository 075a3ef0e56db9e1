/*
 * Static setters that store each injected dependency in a SplashActivity field; the
 * SplashActivityInjector value goes into appIconUpdateService and SessionPreferences into
 * appManagerService.
 */
package com.calvaren.b2CFinancialApp.ui.splash;

import com.calvaren.b2CFinancialApp.services.firebase.ServerConfigService;

import app.network.service.SessionPreferences;
import app.network.service.SplashActivityInjector;

public abstract class SplashActivityFieldInjector {
  public static void setSplashActivityInjector(SplashActivity _activity,
      SplashActivityInjector splashActivityInjector) {
    _activity.appIconUpdateService = splashActivityInjector;
  }

  public static void setSessionPreferences(SplashActivity _activity,
      SessionPreferences sessionPreferences) {
    _activity.appManagerService = sessionPreferences;
  }

  public static void setServerConfigService(SplashActivity _activity,
      ServerConfigService serverConfigService) {
    _activity.serverConfigService = serverConfigService;
  }
}
