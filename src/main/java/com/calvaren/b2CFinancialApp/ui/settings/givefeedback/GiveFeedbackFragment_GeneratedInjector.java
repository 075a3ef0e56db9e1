package com.calvaren.b2CFinancialApp.ui.settings.givefeedback;

/**
 * The same-package BaseFragment casts the fragment component to this type to fill the fragment's fields.
 */
public interface GiveFeedbackFragment_GeneratedInjector {
    void injectGiveFeedbackFragment(GiveFeedbackFragment fragment);
}
