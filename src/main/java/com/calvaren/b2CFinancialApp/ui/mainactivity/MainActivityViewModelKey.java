/*
 * Exposes the main-activity view-model class name as a key, failing instead of returning null if
 * MainActivityViewModelName.className() yields null.
 */
package com.calvaren.b2CFinancialApp.ui.mainactivity;

import javax.inject.Provider;

public abstract class MainActivityViewModelKey implements Provider
{
    public static String key() {
        return (String)dagger.internal.Preconditions.checkNotNullFromProvides(MainActivityViewModelName.className());
    }
}
