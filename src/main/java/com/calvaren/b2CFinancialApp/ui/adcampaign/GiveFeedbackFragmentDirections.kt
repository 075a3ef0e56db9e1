/*
 * Builds the directions to the feedback screen. One private data class holds a Boolean and a
 * bottom-navigation enum, both defaulted. getArguments always writes the Boolean with putBoolean.
 * The enum goes through the same runtime Parcelable-or-Serializable check used elsewhere, so its
 * key is written only when one of the two checks passes.
 */
package com.calvaren.b2CFinancialApp.ui.adcampaign

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.models.enums.BottomNavigationEnum
import java.io.Serializable

abstract class GiveFeedbackFragmentDirections private constructor() {
  private data class ActionToGiveFeedbackFragment(
    public val fromMobileGraph: Boolean = false,
    public val fromBottomNavigation: BottomNavigationEnum =
        BottomNavigationEnum.MY_CARDS
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_to_giveFeedbackFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The Boolean is always written, so the receiver finds "fromMobileGraph" even when the
        // caller left it at false.
        result.putBoolean("fromMobileGraph", this.fromMobileGraph)
        // Parcelable is tested first. A plain Kotlin enum fails that check and is stored with
        // putSerializable.
        if (Parcelable::class.java.isAssignableFrom(BottomNavigationEnum::class.java)) {
          result.putParcelable("fromBottomNavigation", this.fromBottomNavigation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BottomNavigationEnum::class.java)) {
          result.putSerializable("fromBottomNavigation", this.fromBottomNavigation as
              Serializable)
        }
        return result
      }
  }

  public companion object {
    /**
     * Calling actionToGiveFeedback() with no arguments gives fromMobileGraph false and
     * fromBottomNavigation MY_CARDS. Either value may be overridden by name.
     */
    public fun actionToGiveFeedback(fromMobileGraph: Boolean = false, fromBottomNavigation:
        BottomNavigationEnum = BottomNavigationEnum.MY_CARDS): NavDirections =
        ActionToGiveFeedbackFragment(fromMobileGraph, fromBottomNavigation)
  }
}
