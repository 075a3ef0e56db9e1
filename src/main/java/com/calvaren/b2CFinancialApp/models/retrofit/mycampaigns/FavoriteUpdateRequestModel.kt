/*
 * Request body carrying company and sector favorite flags, with both lists empty by default.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns

import java.io.Serializable

data class FavoriteUpdateRequestModel(
    var companyMapList: List<FavoriteCompanyData> = listOf(),
    var sectorMapList: List<FavoriteSectorData> = listOf()
) : Serializable
