package com.calvaren.b2CFinancialApp.ui.splash;

import com.calvaren.b2CFinancialApp.services.firebase.ServerConfigService;

import app.network.service.NetworkService;
import app.network.service.SessionPreferences;

/**
 * Static setters that fill SplashActivity's fields directly. Those fields therefore must stay
 * visible to this package. Each call overwrites the field without a null check.
 */
public abstract class SplashActivityFieldInjector {
  public static void setNetworkService(SplashActivity _activity,
      NetworkService networkService) {
    _activity.networkService = networkService;
  }

  public static void setSessionPreferences(SplashActivity _activity,
      SessionPreferences sessionPreferences) {
    _activity.sessionPreferences = sessionPreferences;
  }

  public static void setServerConfigService(SplashActivity _activity,
      ServerConfigService serverConfigService) {
    _activity.serverConfigService = serverConfigService;
  }
}
