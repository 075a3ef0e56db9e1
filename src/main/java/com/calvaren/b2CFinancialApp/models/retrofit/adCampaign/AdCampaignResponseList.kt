/*
 * Response model holding a list of campaigns, which is empty rather than null by default.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.adCampaign

import com.calvaren.b2CFinancialApp.models.retrofit.BaseResponseModel

data class AdCampaignResponseList(
    var data: List<AdCampaignResponse> = emptyList()
) : BaseResponseModel()
