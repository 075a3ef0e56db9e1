/*
 * Response model holding a single AdCampaignResponse, which is null until one is set.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.adCampaign

import com.calvaren.b2CFinancialApp.models.retrofit.BaseResponseModel

data class AdCampaignResponseItem(
    var data: AdCampaignResponse? = null
) : BaseResponseModel()
