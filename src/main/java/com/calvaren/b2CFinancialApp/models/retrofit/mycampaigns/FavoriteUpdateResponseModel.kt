/*
 * Carries a single Boolean as the data of a BaseResponseModel.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns

import com.calvaren.b2CFinancialApp.models.retrofit.BaseResponseModel

data class FavoriteUpdateResponseModel(var data: Boolean) : BaseResponseModel()
