package com.calvaren.b2CFinancialApp.ui.home;

import ib.b_2;

import javax.inject.Provider;

public abstract class HomeViewModelKey implements Provider
{
    /**
     * Derived from HomeViewModelName.className(), so a rename changes both.
     */
    public static String key() {
        return (String)b_2.d(HomeViewModelName.className());
    }
}
