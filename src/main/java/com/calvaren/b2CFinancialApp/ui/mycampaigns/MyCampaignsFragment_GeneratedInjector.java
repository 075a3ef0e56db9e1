package com.calvaren.b2CFinancialApp.ui.mycampaigns;

/**
 * MyCampaignsBaseFragment casts the fragment component to this type to fill the fragment's fields.
 */
public interface MyCampaignsFragment_GeneratedInjector {
    void injectMyCampaignsFragment(MyCampaignsFragment fragment);
}
