/*
 * Describes one favorite sector and writes its five fields to a Parcel in declaration order,
 * storing isFavorite as the Int 1 or 0. The Parcel constructor reads them back in that same order,
 * and FavoriteResponse uses CREATOR to rebuild each sector in its list.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class FavoriteSectorItem(
    var sectorId: Int,
    var name: String = "",
    var sectorIconUrl: String? = "",
    var campaignCountOfSector: Int = 0,
    var isFavorite: Boolean = false
) : Serializable, Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sectorId)
        parcel.writeString(name)
        parcel.writeString(sectorIconUrl)
        parcel.writeInt(campaignCountOfSector)
        parcel.writeInt(if (isFavorite) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FavoriteSectorItem> {
        override fun createFromParcel(parcel: Parcel): FavoriteSectorItem {
            return FavoriteSectorItem(parcel)
        }

        override fun newArray(size: Int): Array<FavoriteSectorItem?> {
            return arrayOfNulls(size)
        }
    }
}
