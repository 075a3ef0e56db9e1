/*
 * Company row from a favorites search, holding its id as a String.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns

data class FavoriteCompanySearchItem(
    val companyId: String,
    val companyName: String,
    val companyLogoUrl: String,
    val companySectorIcon: String,
    var isFavorite: Boolean,
    val companySector: String
)
