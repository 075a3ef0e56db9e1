package com.calvaren.b2CFinancialApp.ui.splash;

import locator.ServiceLocator;

import javax.inject.Provider;

public abstract class SplashViewModelClassProvider implements Provider {
  /**
   * Looks up the entry keyed by the view model class name and casts it. A non-String entry throws
   * ClassCastException.
   */
  public static String provide() {
    return (String) ServiceLocator.require(SplashViewModelNames.getViewModelClassName());
  }
}
