/*
 * Rebuilds the ad campaign list screen's single argument from a navigation Bundle. An absent key
 * falls back to MY_CARDS. A key that is present but holds null is rejected. The type check
 * confirms the enum can travel in a Bundle at all.
 */
package com.calvaren.b2CFinancialApp.ui.adcampaign

import android.os.Bundle
import android.os.Parcelable
import com.calvaren.b2CFinancialApp.models.enums.BottomNavigationEnum
import java.io.Serializable

data class AdCampaignListFragmentArgs(
  public val fromBottomNavigation: BottomNavigationEnum = BottomNavigationEnum.MY_CARDS
) {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AdCampaignListFragmentArgs {
      // Sets the class loader so Parcelable values can be unmarshalled with this app's classes
      // before anything is read.
      bundle.classLoader = AdCampaignListFragmentArgs::class.java.classLoader
      val __fromBottomNavigation : BottomNavigationEnum?
      if (bundle.containsKey("fromBottomNavigation")) {
        if (Parcelable::class.java.isAssignableFrom(BottomNavigationEnum::class.java) ||
            Serializable::class.java.isAssignableFrom(BottomNavigationEnum::class.java)) {
          // bundle.get returns whatever was stored. A value of some other type under this key
          // fails the cast with ClassCastException.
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
      return AdCampaignListFragmentArgs(__fromBottomNavigation)
    }
  }
}
