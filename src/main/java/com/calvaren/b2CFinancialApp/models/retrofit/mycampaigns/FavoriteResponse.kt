/*
 * Holds the favorite sector and company lists and writes them to a Parcel as a size followed by
 * each item, sectors first, then companies. The Parcel constructor reads them back in that same
 * order, so writeToParcel and the constructor must stay in step. Sectors are rebuilt through
 * FavoriteSectorItem.CREATOR and companies through parcelableCreator.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import java.io.Serializable

data class FavoriteResponse(
    val sectorList: List<FavoriteSectorItem> = listOf(),
    val companyList: List<FavoriteCompanyItem> = listOf()
) : Serializable, Parcelable {
    /**
     * Each List call reads a size first and then builds that many items, so an empty list costs
     * only its zero count.
     */
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { FavoriteSectorItem.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { parcelableCreator<FavoriteCompanyItem>().createFromParcel(parcel) }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sectorList.size)
        for (item in sectorList) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeInt(companyList.size)
        for (item in companyList) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FavoriteResponse> {
        override fun createFromParcel(parcel: Parcel): FavoriteResponse {
            return FavoriteResponse(parcel)
        }

        override fun newArray(size: Int): Array<FavoriteResponse?> {
            return arrayOfNulls(size)
        }
    }
}
