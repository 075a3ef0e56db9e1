package com.calvaren.b2CFinancialApp.ui.mycards.cardexist;

/**
 * CardsBaseFragment casts the fragment component to this type to fill the fragment's fields.
 */
public interface MyExistCardFragment_GeneratedInjector {
    void injectMyExistCardFragment(MyExistCardFragment fragment);
}
