package com.calvaren.b2CFinancialApp.ui.settings.removefreezeaccount.bottomSheetFreezeAccount;

/**
 * The same-package BaseFragment casts the fragment component to this type to fill the fragment's fields.
 */
public interface BottomSheetFreezeAccountFragment_GeneratedInjector {
    void injectBottomSheetFreezeAccountFragment(BottomSheetFreezeAccountFragment fragment);
}
