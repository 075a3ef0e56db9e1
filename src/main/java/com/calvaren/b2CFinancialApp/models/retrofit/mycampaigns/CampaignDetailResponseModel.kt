/*
 * Wraps a campaign detail as the data of a BaseResponseModel subclass.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns

import com.calvaren.b2CFinancialApp.models.retrofit.BaseResponseModel

data class CampaignDetailResponseModel(
    var data: CampaignDetailResponse):BaseResponseModel()
