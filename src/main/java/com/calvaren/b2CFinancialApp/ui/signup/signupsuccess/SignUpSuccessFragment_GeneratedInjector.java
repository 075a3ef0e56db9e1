package com.calvaren.b2CFinancialApp.ui.signup.signupsuccess;

/**
 * Hilt_SignUpSuccessFragment casts the fragment component to this type to fill the fragment's fields.
 */
public interface SignUpSuccessFragment_GeneratedInjector {
    void injectSignUpSuccessFragment(SignUpSuccessFragment fragment);
}
