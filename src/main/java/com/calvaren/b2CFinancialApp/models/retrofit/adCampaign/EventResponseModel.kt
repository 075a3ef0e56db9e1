/*
 * Response model whose data is a single Boolean flag, false by default.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.adCampaign

import com.calvaren.b2CFinancialApp.models.retrofit.BaseResponseModel

data class EventResponseModel(var data: Boolean = false) : BaseResponseModel()
