package com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Gives a named Parcelable type to a list of FavoriteCompanyItem.
 */
@Parcelize
class FavoriteCompanyItems() : ArrayList<FavoriteCompanyItem>(), Parcelable
