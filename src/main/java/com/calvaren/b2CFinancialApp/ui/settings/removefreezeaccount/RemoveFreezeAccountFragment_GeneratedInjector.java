package com.calvaren.b2CFinancialApp.ui.settings.removefreezeaccount;

/**
 * The same-package BaseFragment casts the fragment component to this type to fill the fragment's fields.
 */
public interface RemoveFreezeAccountFragment_GeneratedInjector {
    void injectRemoveFreezeAccountFragment(RemoveFreezeAccountFragment fragment);
}
