package com.calvaren.b2CFinancialApp.ui.splash;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class SplashViewModelClassProvider implements Provider {
  /**
   * Returns the view model class name after a null check; a null name throws NullPointerException.
   */
  public static String provide() {
    return (String) Preconditions.checkNotNullFromProvides(SplashViewModelNames.getViewModelClassName());
  }
}
