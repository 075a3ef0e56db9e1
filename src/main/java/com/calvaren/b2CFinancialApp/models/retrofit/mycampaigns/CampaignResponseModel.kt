/*
 * Adds a CampaignResponse payload, in data, to the inherited base response fields.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns

import com.calvaren.b2CFinancialApp.models.retrofit.BaseResponseModel

data class CampaignResponseModel(var data: CampaignResponse) : BaseResponseModel()
