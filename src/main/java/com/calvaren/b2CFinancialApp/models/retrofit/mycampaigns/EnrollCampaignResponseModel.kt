/*
 * Extends BaseResponseModel with a single Boolean data payload.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns

import com.calvaren.b2CFinancialApp.models.retrofit.BaseResponseModel

data class EnrollCampaignResponseModel(
    var data: Boolean
) : BaseResponseModel()
