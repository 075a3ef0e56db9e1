package com.calvaren.b2CFinancialApp.ui.settings;

/**
 * SettingsBaseFragment casts the fragment component to this type to fill the fragment's fields.
 */
public interface SettingsFragment_GeneratedInjector {
    void injectSettingsFragment(SettingsFragment fragment);
}
