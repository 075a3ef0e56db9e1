/*
 * Builds the navigation actions the feedback screen can take: a plain move to settings, and a move
 * to the success screen that carries the mobile graph flag and the bottom navigation tab. The
 * success action packs its two values into a Bundle under the keys fromMobileGraph and
 * fromBottomNavigation. The receiving screen must read the same key names.
 */
package com.calvaren.b2CFinancialApp.ui.settings.givefeedback

import android.os.Bundle
import android.os.Parcelable
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.models.enums.BottomNavigationEnum
import java.io.Serializable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

abstract class GiveFeedbackFragmentDirections() {

  private data class ActionToGiveFeedbackSuccessFragment(
    val fromMobileGraph: Boolean,
    val fromBottomNavigation: BottomNavigationEnum
  ) : NavDirections {
    private val actionId: Int = R.id.action_to_giveFeedbackSuccessFragment

    override fun getActionId(): Int = actionId

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("fromMobileGraph", this.fromMobileGraph)
      // Parcelable is tried first, so a type that is both is stored with putParcelable. If the
      // type is neither, the tab key is left out of the Bundle entirely.
      if (Parcelable::class.java.isAssignableFrom(BottomNavigationEnum::class.java)) {
        result.putParcelable("fromBottomNavigation", this.fromBottomNavigation as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(BottomNavigationEnum::class.java)) {
        result.putSerializable("fromBottomNavigation", this.fromBottomNavigation as Serializable)
      }
      return result
    }
  }

  companion object {
    fun actionToSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_settingsFragment)

    /**
     * When called with no arguments, this gives false and MY_CARDS, the same defaults that
     * GiveFeedbackFragmentArgs uses for missing keys.
     */
    fun actionToGiveFeedbackSuccessFragment(
      fromMobileGraph: Boolean = false,
      fromBottomNavigation: BottomNavigationEnum = BottomNavigationEnum.MY_CARDS
    ): NavDirections =
        ActionToGiveFeedbackSuccessFragment(fromMobileGraph, fromBottomNavigation)
  }
}
