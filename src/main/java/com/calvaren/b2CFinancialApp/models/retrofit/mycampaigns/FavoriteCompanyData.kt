/*
 * Pairs a company id with whether that company is marked favorite.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns

import java.io.Serializable

data class FavoriteCompanyData(
    var companyId: Int,
    var isFavorite: Boolean
) : Serializable
