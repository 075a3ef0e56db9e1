package com.calvaren.b2CFinancialApp.ui.settings.givefeedback;

/**
 * Hilt_GiveFeedbackFragment casts the fragment component to this type to fill the fragment's fields.
 */
public interface GiveFeedbackFragment_GeneratedInjector {
    void injectGiveFeedbackFragment(GiveFeedbackFragment fragment);
}
