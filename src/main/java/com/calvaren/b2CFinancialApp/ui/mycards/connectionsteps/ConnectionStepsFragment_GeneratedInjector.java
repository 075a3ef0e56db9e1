package com.calvaren.b2CFinancialApp.ui.mycards.connectionsteps;

/**
 * Hilt_ConnectionStepsFragment casts the fragment component to this type to fill the fragment's fields.
 */
public interface ConnectionStepsFragment_GeneratedInjector {
    void injectConnectionStepsFragment(ConnectionStepsFragment fragment);
}
