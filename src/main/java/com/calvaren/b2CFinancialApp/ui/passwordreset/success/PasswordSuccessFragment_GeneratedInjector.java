package com.calvaren.b2CFinancialApp.ui.passwordreset.success;

/**
 * PasswordSuccessBaseFragment casts the fragment component to this type to fill the fragment's fields.
 */
public interface PasswordSuccessFragment_GeneratedInjector {
    void injectPasswordSuccessFragment(PasswordSuccessFragment fragment);
}
