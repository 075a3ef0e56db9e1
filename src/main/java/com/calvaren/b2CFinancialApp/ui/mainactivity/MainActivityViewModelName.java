/*
 * Returns the fully qualified main-activity view-model class name as a fixed string literal.
 */
package com.calvaren.b2CFinancialApp.ui.mainactivity;

public abstract class MainActivityViewModelName
{
    public static String className() {
        return "com.calvaren.b2CFinancialApp.ui.mainactivity.MainActivityViewModel";
    }
}
