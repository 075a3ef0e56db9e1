package com.calvaren.b2CFinancialApp.ui.passwordreset;

/**
 * BasePasswordResetFragment casts the fragment component to this type to fill the fragment's fields.
 */
public interface PasswordResetFragment_GeneratedInjector {
    void injectPasswordResetFragment(PasswordResetFragment fragment);
}
