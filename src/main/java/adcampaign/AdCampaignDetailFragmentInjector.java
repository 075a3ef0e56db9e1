package adcampaign;

import app.network.service.SessionPreferences;

import com.calvaren.b2CFinancialApp.ui.adcampaign.AdCampaignDetailFragment;

/**
 * Fills AdCampaignDetailFragment's injected fields, one static setter per field, as the fragment component calls them.
 */
public final class AdCampaignDetailFragmentInjector {

    private AdCampaignDetailFragmentInjector() {
    }

    public static void injectSessionPreferences(AdCampaignDetailFragment instance, SessionPreferences sessionPreferences) {
        instance.appManagerService = sessionPreferences;
    }
}
