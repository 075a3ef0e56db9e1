/*
 * Maps received favorite items to id-and-flag data objects; for sectors, the name, icon URL and
 * campaign count are dropped.
 */
@file:JvmName("FavoriteResponseModelKt")

package com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns

fun FavoriteCompanyItem.toFavoriteCompanyData(): FavoriteCompanyData =
    FavoriteCompanyData(this.companyId, this.isFavorite)

fun FavoriteSectorItem.toFavoriteSectorData(): FavoriteSectorData =
    FavoriteSectorData(this.sectorId, this.isFavorite)
