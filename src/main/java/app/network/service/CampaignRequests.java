/*
 * Declares campaign reads and writes: list by model, details, category, status update, paged
 * fetches and text search. Several of them filter by a status string.
 */
package app.network.service;

import com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns.CampaignRequestModel;

import callback.ApiCallback;

public interface CampaignRequests {
    void fetchCampaigns(CampaignRequestModel body, ApiCallback callback);
    void fetchCampaignDetails(String campaignId, ApiCallback callback);
    void fetchCampaignCategory(String categoryId, ApiCallback callback);
    void updateCampaign(String status, String campaignId, ApiCallback callback);
    void fetchCampaignPage(int page, String status, ApiCallback callback);
    /**
     * Unlike fetchCampaignPage, which pairs a page with a status filter, this one takes a page
     * index and an explicit page size.
     */
    void fetchCampaignPageSize(int pageIndex, int pageSize, ApiCallback callback);
    void searchCampaigns(String searchText, String status, ApiCallback callback);
}
