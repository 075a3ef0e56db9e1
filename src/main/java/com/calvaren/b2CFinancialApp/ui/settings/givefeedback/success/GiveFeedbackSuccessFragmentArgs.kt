/*
 * Builds the success screen's arguments from a Bundle and falls back to defaults for missing keys.
 * A missing fromMobileGraph becomes false, and a missing fromBottomNavigation becomes MY_CARDS.
 */
package com.calvaren.b2CFinancialApp.ui.settings.givefeedback.success

import android.os.Bundle
import android.os.Parcelable
import com.calvaren.b2CFinancialApp.models.enums.BottomNavigationEnum
import java.io.Serializable

data class GiveFeedbackSuccessFragmentArgs(
	val fromMobileGraph: Boolean,
	val fromBottomNavigation: BottomNavigationEnum
) {
    companion object {

        fun fromBundle(bundle: Bundle): GiveFeedbackSuccessFragmentArgs {
            bundle.classLoader = GiveFeedbackSuccessFragmentArgs::class.java.classLoader
            val __fromMobileGraph : Boolean
            if (bundle.containsKey("fromMobileGraph")) {
                __fromMobileGraph = bundle.getBoolean("fromMobileGraph")
            } else {
                __fromMobileGraph = false
            }
            val __fromBottomNavigation : BottomNavigationEnum?
            if (bundle.containsKey("fromBottomNavigation")) {
                // The value can only be read from the bundle when the type is Parcelable or
                // Serializable; otherwise this throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(BottomNavigationEnum::class.java) ||
                        Serializable::class.java.isAssignableFrom(BottomNavigationEnum::class.java)
                ) {
                    __fromBottomNavigation =
                            bundle.get("fromBottomNavigation") as BottomNavigationEnum?
                } else {
                    throw UnsupportedOperationException(BottomNavigationEnum::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected. This differs from an absent
                // key, which gets the MY_CARDS default.
                if (__fromBottomNavigation == null) {
                    throw IllegalArgumentException("Argument \"fromBottomNavigation\" is marked as non-null but was passed a null value.")
                }
            } else {
                __fromBottomNavigation = BottomNavigationEnum.MY_CARDS
            }
            // Every branch that reaches here has assigned a non-null value, so the !! cannot
            // throw.
            return GiveFeedbackSuccessFragmentArgs(__fromMobileGraph, __fromBottomNavigation!!)
        }
    }
}
