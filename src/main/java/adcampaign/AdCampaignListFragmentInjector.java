package adcampaign;

import app.network.service.SessionPreferences;

import com.calvaren.b2CFinancialApp.ui.adcampaign.AdCampaignListFragment;

/**
 * Fills AdCampaignListFragment's injected fields, one static setter per field, as the fragment component calls them.
 */
public final class AdCampaignListFragmentInjector {

    private AdCampaignListFragmentInjector() {
    }

    public static void injectSessionPreferences(AdCampaignListFragment instance, SessionPreferences sessionPreferences) {
        instance.appManagerService = sessionPreferences;
    }
}
