/*
 * Wraps one list of campaigns with a count.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns

import java.io.Serializable

/**
 * campaignCount is set separately from campaignList's size.
 */
data class CampaignResponse(
    var campaignCount: Int,
    var campaignList: List<CampaignItem> = emptyList(),
) : Serializable
