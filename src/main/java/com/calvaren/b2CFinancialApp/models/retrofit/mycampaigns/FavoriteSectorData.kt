/*
 * Pairs a sector id with its favorite flag as a Serializable value.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns

import java.io.Serializable

data class FavoriteSectorData(var sectorId: Int, var isFavorite: Boolean) : Serializable
