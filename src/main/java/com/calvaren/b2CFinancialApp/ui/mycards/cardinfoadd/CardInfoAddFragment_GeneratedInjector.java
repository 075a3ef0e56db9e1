package com.calvaren.b2CFinancialApp.ui.mycards.cardinfoadd;

/**
 * Hilt_CardInfoAddFragment casts the fragment component to this type to fill the fragment's fields.
 */
public interface CardInfoAddFragment_GeneratedInjector {
    void injectCardInfoAddFragment(CardInfoAddFragment fragment);
}
