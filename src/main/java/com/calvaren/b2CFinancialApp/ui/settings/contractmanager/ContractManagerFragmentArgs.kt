/*
 * Parses the contract manager's only argument, the bottom-navigation origin, out of a Bundle and
 * compares instances by that value alone. fromBundle is the single parsing path and pins the class
 * loader before reading.
 */
package com.calvaren.b2CFinancialApp.ui.settings.contractmanager

import android.os.Bundle
import android.os.Parcelable
import com.calvaren.b2CFinancialApp.models.enums.BottomNavigationEnum
import java.io.Serializable

class ContractManagerFragmentArgs(
  public val fromBottomNavigation: BottomNavigationEnum
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ContractManagerFragmentArgs) return false
    if (fromBottomNavigation != other.fromBottomNavigation) return false
    return true
  }

  public override fun hashCode(): Int {
    // Hashing the same single field that equals compares keeps equal args consistent in hash-based
    // collections.
    var result = fromBottomNavigation.hashCode()
    return result
  }

  public override fun toString(): String =
      "ContractManagerFragmentArgs(fromBottomNavigation=$fromBottomNavigation)"

  public companion object {
    public fun fromBundle(bundle: Bundle): ContractManagerFragmentArgs {
      bundle.classLoader = ContractManagerFragmentArgs::class.java.classLoader
      val __fromBottomNavigation : BottomNavigationEnum
      // There are three outcomes: a missing key gives MY_CARDS, a null value throws
      // IllegalArgumentException, and a type that is neither Parcelable nor Serializable throws
      // UnsupportedOperationException before any read.
      if (bundle.containsKey("fromBottomNavigation")) {
        if (Parcelable::class.java.isAssignableFrom(BottomNavigationEnum::class.java) ||
            Serializable::class.java.isAssignableFrom(BottomNavigationEnum::class.java)) {
          // The nullable cast lets a null value reach the elvis throw, while a value of another
          // type fails with ClassCastException.
          __fromBottomNavigation = bundle.get("fromBottomNavigation") as BottomNavigationEnum?
              ?: throw IllegalArgumentException("Argument \"fromBottomNavigation\" is marked as non-null but was passed a null value.")
        } else {
          throw UnsupportedOperationException(BottomNavigationEnum::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __fromBottomNavigation = BottomNavigationEnum.MY_CARDS
      }
      return ContractManagerFragmentArgs(__fromBottomNavigation)
    }
  }
}
