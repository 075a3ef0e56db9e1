/*
 * Reads the favoriteCompanyList argument back out of a navigation Bundle into a typed holder for
 * the company update screen. fromBundle checks, in order, that the key exists, that
 * FavoriteCompanyItems is Parcelable or Serializable, and that the stored value is non-null. It
 * throws at the first failed check, so a returned instance always holds a non-null list.
 */
package com.calvaren.b2CFinancialApp.ui.mycampaigns.myfavs

import android.os.Bundle
import android.os.Parcelable
import com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns.FavoriteCompanyItems
import java.io.Serializable

data class MyFavoriteCompanyUpdateFragmentArgs(
    val favoriteCompanyList: FavoriteCompanyItems
) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyFavoriteCompanyUpdateFragmentArgs {
            // Setting the class loader first lets the bundle unparcel the app's own classes when
            // the value is read.
            bundle.classLoader = MyFavoriteCompanyUpdateFragmentArgs::class.java.classLoader
            val __favoriteCompanyList : FavoriteCompanyItems?
            if (bundle.containsKey("favoriteCompanyList")) {
                if (Parcelable::class.java.isAssignableFrom(FavoriteCompanyItems::class.java) ||
                        Serializable::class.java.isAssignableFrom(FavoriteCompanyItems::class.java)) {
                    // bundle.get returns whatever is stored under the key; the cast throws
                    // ClassCastException if it holds another type.
                    __favoriteCompanyList = bundle.get("favoriteCompanyList") as FavoriteCompanyItems?
                } else {
                    throw UnsupportedOperationException(FavoriteCompanyItems::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__favoriteCompanyList == null) {
                    throw IllegalArgumentException("Argument \"favoriteCompanyList\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key is reported separately from a key that is present but holds null.
                throw IllegalArgumentException("Required argument \"favoriteCompanyList\" is missing and does not have an android:defaultValue")
            }
            return MyFavoriteCompanyUpdateFragmentArgs(__favoriteCompanyList)
        }
    }
}
