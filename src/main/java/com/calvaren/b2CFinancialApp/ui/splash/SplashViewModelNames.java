/*
 * Returns the fully qualified splash ViewModel class name as a constant.
 */
package com.calvaren.b2CFinancialApp.ui.splash;

public abstract class SplashViewModelNames {
  public static String getViewModelClassName() {
    return "com.calvaren.b2CFinancialApp.ui.splash.SplashViewModel";
  }
}
