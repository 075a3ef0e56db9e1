/*
 * Rebuilds the settings screen's single navigation argument from a Bundle and gives it value
 * semantics. fromBundle is the only way in from a Bundle, and it falls back to MY_CARDS when the
 * key is absent. equals, hashCode and toString all depend on that one field.
 */
package com.calvaren.b2CFinancialApp.ui.settings

import android.os.Bundle
import android.os.Parcelable
import com.calvaren.b2CFinancialApp.models.enums.BottomNavigationEnum
import java.io.Serializable

class SettingsFragmentArgs(
  public val fromBottomNavigation: BottomNavigationEnum
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SettingsFragmentArgs) return false
    if (fromBottomNavigation != other.fromBottomNavigation) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = fromBottomNavigation.hashCode()
    return result
  }

  public override fun toString(): String =
      "SettingsFragmentArgs(fromBottomNavigation=$fromBottomNavigation)"

  public companion object {
    public fun fromBundle(bundle: Bundle): SettingsFragmentArgs {
      // Setting the class loader first lets the Bundle unparcel the enum type with this app's
      // classes rather than a framework default.
      bundle.classLoader = SettingsFragmentArgs::class.java.classLoader
      val __fromBottomNavigation : BottomNavigationEnum
      if (bundle.containsKey("fromBottomNavigation")) {
        if (Parcelable::class.java.isAssignableFrom(BottomNavigationEnum::class.java) ||
            Serializable::class.java.isAssignableFrom(BottomNavigationEnum::class.java)) {
          // A key that is present with a null value throws instead of defaulting, and a stored
          // value of another type fails the cast with ClassCastException.
          __fromBottomNavigation = bundle.get("fromBottomNavigation") as BottomNavigationEnum?
              ?: throw IllegalArgumentException("Argument \"fromBottomNavigation\" is marked as non-null but was passed a null value.")
        } else {
          throw UnsupportedOperationException(BottomNavigationEnum::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // An absent key is not an error: the argument defaults to MY_CARDS.
        __fromBottomNavigation = BottomNavigationEnum.MY_CARDS
      }
      return SettingsFragmentArgs(__fromBottomNavigation)
    }
  }
}
