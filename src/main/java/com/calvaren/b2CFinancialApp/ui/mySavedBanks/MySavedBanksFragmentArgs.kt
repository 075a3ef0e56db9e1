/*
 * Builds the saved-banks screen's arguments from a navigation Bundle. It reads one
 * bottom-navigation value under the key "fromBottomNavigation" and falls back to MY_CARDS when
 * that key is absent.
 */
package com.calvaren.b2CFinancialApp.ui.mySavedBanks

import android.os.Bundle
import android.os.Parcelable
import com.calvaren.b2CFinancialApp.models.enums.BottomNavigationEnum
import java.io.Serializable

data class MySavedBanksFragmentArgs(
    val fromBottomNavigation: BottomNavigationEnum
) {
    companion object {
        /**
         * A key that is present but holds null throws IllegalArgumentException, while a missing
         * key is not an error. For example, an empty Bundle yields
         * MySavedBanksFragmentArgs(MY_CARDS).
         */
        fun fromBundle(bundle: Bundle): MySavedBanksFragmentArgs {
            // The class loader is set before reading so the bundle can resolve the stored value's
            // class.
            bundle.classLoader = MySavedBanksFragmentArgs::class.java.classLoader
            val __fromBottomNavigation : BottomNavigationEnum?
            if (bundle.containsKey("fromBottomNavigation")) {
                // Any enum class is Serializable through java.lang.Enum, so for an enum this check
                // passes and the exception branch is not reached.
                if (Parcelable::class.java.isAssignableFrom(BottomNavigationEnum::class.java) ||
                        Serializable::class.java.isAssignableFrom(BottomNavigationEnum::class.java)) {
                    // If the key holds a value of another non-null type, this cast throws
                    // ClassCastException.
                    __fromBottomNavigation = bundle.get("fromBottomNavigation") as BottomNavigationEnum?
                    if (__fromBottomNavigation == null) {
                        throw IllegalArgumentException("Argument \"fromBottomNavigation\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(BottomNavigationEnum::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __fromBottomNavigation = BottomNavigationEnum.MY_CARDS
            }
            return MySavedBanksFragmentArgs(__fromBottomNavigation)
        }
    }
}
