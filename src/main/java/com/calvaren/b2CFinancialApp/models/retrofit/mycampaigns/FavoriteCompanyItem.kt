/*
 * Company display data with a favorite flag, passable by Parcel or Serializable; every field but
 * companyId has a default, and the logo may be null.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class FavoriteCompanyItem(
    var companyId: Int,
    var name: String = "",
    var companyLogoUrl: String? = "",
    var campaignCountOfCompany: Int = 0,
    var isFavorite: Boolean = false
) : Parcelable, Serializable {
}
