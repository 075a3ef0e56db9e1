package com.calvaren.b2CFinancialApp.ui.mycards.carddetails;

/**
 * BaseCardDetailsFragment casts the fragment component to this type to fill the fragment's fields.
 */
public interface MyExistCardDetailsFragment_GeneratedInjector {
    void injectMyExistCardDetailsFragment(MyExistCardDetailsFragment fragment);
}
