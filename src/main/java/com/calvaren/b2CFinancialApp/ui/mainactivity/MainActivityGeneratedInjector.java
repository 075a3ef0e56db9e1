/*
 * Declares the one call that injects a MainActivity. Hilt_MainActivity.injectActivity reaches it
 * by casting generatedComponent().
 */
package com.calvaren.b2CFinancialApp.ui.mainactivity;

public interface MainActivityGeneratedInjector
{
    void inject(MainActivity mainActivity);
}
