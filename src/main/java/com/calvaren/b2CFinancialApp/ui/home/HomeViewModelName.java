/*
 * Returns the fully qualified home view-model class name as a fixed literal.
 */
package com.calvaren.b2CFinancialApp.ui.home;

public abstract class HomeViewModelName
{
    public static String className() {
        return "com.calvaren.b2CFinancialApp.ui.home.HomeViewModel";
    }
}
