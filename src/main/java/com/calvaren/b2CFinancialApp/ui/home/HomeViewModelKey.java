/*
 * Exposes the home view-model class name as a key string, failing instead of returning null if
 * HomeViewModelName.className() yields null.
 */
package com.calvaren.b2CFinancialApp.ui.home;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class HomeViewModelKey implements Provider
{
    public static String key() {
        return (String)Preconditions.checkNotNullFromProvides(HomeViewModelName.className());
    }
}
