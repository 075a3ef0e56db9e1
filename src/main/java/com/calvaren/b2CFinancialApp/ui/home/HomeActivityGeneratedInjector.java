/*
 * Declares the single call that injects a HomeActivity. Hilt_HomeActivity.injectActivity reaches
 * it by casting generatedComponent().
 */
package com.calvaren.b2CFinancialApp.ui.home;

public interface HomeActivityGeneratedInjector
{
    void inject(HomeActivity homeActivity);
}
