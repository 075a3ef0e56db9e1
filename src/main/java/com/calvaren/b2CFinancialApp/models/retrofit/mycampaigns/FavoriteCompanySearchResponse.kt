/*
 * Pairs a searched company with recommendations, which default to empty, and maps search items to
 * FavoriteCompanyItem.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns

data class FavoriteCompanySearchResponse(
    var searchedCompany : FavoriteCompanySearchItem,
    var recommendedCompanies: List<FavoriteCompanySearchItem> = listOf()
)

// Extension to convert FavoriteCompanySearchItem to FavoriteCompanyItem
fun FavoriteCompanySearchItem.toFavoriteCompanyItem(): FavoriteCompanyItem {
    /**
     * toInt() throws NumberFormatException on a non-numeric id; search items carry no campaign
     * count.
     */
    return FavoriteCompanyItem(
        companyId.toInt(),
        companyName,
        companyLogoUrl,
        0, // Default campaignCount
        isFavorite
    )
}
