package com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

/**
 * Gives a named Parcelable type to a list of FavoriteCompanyItem. The items are written
 * themselves, since the class has no constructor properties for the generated code to write.
 */
@Parcelize
class FavoriteCompanyItems() : ArrayList<FavoriteCompanyItem>(), Parcelable {
    private companion object : Parceler<FavoriteCompanyItems> {
        override fun FavoriteCompanyItems.write(parcel: Parcel, flags: Int) = parcel.writeList(this)

        override fun create(parcel: Parcel) =
            FavoriteCompanyItems().apply { parcel.readList(this, FavoriteCompanyItem::class.java.classLoader) }
    }
}
