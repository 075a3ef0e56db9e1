/*
 * Rebuilds the feedback screen's arguments from a Bundle by reading three keys, and fills each
 * missing key with a default: a null catalog, false for the mobile graph flag, and MY_CARDS for
 * the bottom navigation tab. The catalog and the tab are read only when their types are Parcelable
 * or Serializable. A tab key that is present but holds null is rejected instead of defaulted.
 */
package com.calvaren.b2CFinancialApp.ui.settings.givefeedback

import android.os.Bundle
import android.os.Parcelable
import com.calvaren.b2CFinancialApp.models.enums.BottomNavigationEnum
import com.calvaren.b2CFinancialApp.models.retrofit.catalog.FinancialCatalog
import java.io.Serializable

data class GiveFeedbackFragmentArgs(
  val financialCatalog: FinancialCatalog?,
  val fromMobileGraph: Boolean,
  val fromBottomNavigation: BottomNavigationEnum
) {
  companion object {
    fun fromBundle(bundle: Bundle): GiveFeedbackFragmentArgs {
      // The class loader is set before any value is read, so parcelled values are unmarshalled
      // with this app's classes.
      bundle.classLoader = GiveFeedbackFragmentArgs::class.java.classLoader
      val __financialCatalog : FinancialCatalog?
      if (bundle.containsKey("financialCatalog")) {
        if (Parcelable::class.java.isAssignableFrom(FinancialCatalog::class.java) ||
            Serializable::class.java.isAssignableFrom(FinancialCatalog::class.java)) {
          // A key stored with a null value gives null here, just as an absent key does.
          __financialCatalog = bundle.get("financialCatalog") as FinancialCatalog?
        } else {
          throw UnsupportedOperationException(FinancialCatalog::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __financialCatalog = null
      }
      val __fromMobileGraph : Boolean
      if (bundle.containsKey("fromMobileGraph")) {
        __fromMobileGraph = bundle.getBoolean("fromMobileGraph")
      } else {
        __fromMobileGraph = false
      }
      val __fromBottomNavigation : BottomNavigationEnum
      if (bundle.containsKey("fromBottomNavigation")) {
        if (Parcelable::class.java.isAssignableFrom(BottomNavigationEnum::class.java) ||
            Serializable::class.java.isAssignableFrom(BottomNavigationEnum::class.java)) {
          // An absent key falls back to MY_CARDS, but a key that is present with a null value
          // throws.
          __fromBottomNavigation = bundle.get("fromBottomNavigation") as BottomNavigationEnum? ?:
              throw IllegalArgumentException("Argument \"fromBottomNavigation\" is marked as non-null but was passed a null value.")
        } else {
          throw UnsupportedOperationException(BottomNavigationEnum::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __fromBottomNavigation = BottomNavigationEnum.MY_CARDS
      }
      return GiveFeedbackFragmentArgs(__financialCatalog, __fromMobileGraph, __fromBottomNavigation)
    }
  }
}
