/*
 * Extends BaseResponseModel with a non-null favorite company search result as data.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns

import com.calvaren.b2CFinancialApp.models.retrofit.BaseResponseModel

data class FavoriteCompanySearchResponseModel(
    val  data: FavoriteCompanySearchResponse
) : BaseResponseModel()
