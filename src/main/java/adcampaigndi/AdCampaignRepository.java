package adcampaigndi;

import com.calvaren.b2CFinancialApp.ui.adcampaign.AdCampaignDetailFragment;

/**
 * The fragment's Hilt base casts the fragment component to this type to fill the fragment's
 * fields.
 */
public interface AdCampaignRepository {
    void inject(AdCampaignDetailFragment fragment);
}
