package com.calvaren.b2CFinancialApp.ui.settings.updatepersonalinfo;

/**
 * The same-package BaseFragment casts the fragment component to this type to fill the fragment's fields.
 */
public interface UpdatePersonalInfoFragment_GeneratedInjector {
    void injectUpdatePersonalInfoFragment(UpdatePersonalInfoFragment fragment);
}
