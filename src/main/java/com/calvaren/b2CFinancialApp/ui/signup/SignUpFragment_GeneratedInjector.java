package com.calvaren.b2CFinancialApp.ui.signup;

/**
 * SignUpBaseFragment casts the fragment component to this type to fill the fragment's fields.
 */
public interface SignUpFragment_GeneratedInjector {
    void injectSignUpFragment(SignUpFragment fragment);
}
