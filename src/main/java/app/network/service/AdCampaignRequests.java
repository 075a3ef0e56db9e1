/*
 * Declares ad campaign lookups by id, with a separate details fetch, and a search that takes a
 * search type and a term. Results come back through the callback.
 */
package app.network.service;

import com.calvaren.b2CFinancialApp.models.retrofit.adCampaign.AdCampaignSearchType;

import callback.ApiCallback;

public interface AdCampaignRequests {
    void fetchAdCampaign(String adCampaignId, ApiCallback callback);
    void searchAdCampaigns(AdCampaignSearchType searchType, String searchTerm, ApiCallback callback);
    void fetchAdCampaignDetails(String adCampaignId, ApiCallback callback);
}
