/*
 * Builds the navigation actions that leave the remove/freeze account screen. One goes to settings
 * and carries a bottom-navigation value. The other two go to the freeze result and account removal
 * screens and carry no arguments.
 */
package com.calvaren.b2CFinancialApp.ui.settings.removefreezeaccount

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.models.enums.BottomNavigationEnum
import java.io.Serializable

class RemoveFreezeAccountFragmentDirections private constructor() {
  private class ActionToSettingsFragment(
    private val fromBottomNavigation: BottomNavigationEnum
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_removeFreezeAccountFragment_to_settingsFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // Stores the enum under the key fromBottomNavigation, as a Parcelable if the enum class
        // implements it, otherwise as a Serializable. Kotlin enums are always Serializable, so the
        // second branch runs unless the enum is made Parcelable.
        if (Parcelable::class.java.isAssignableFrom(BottomNavigationEnum::class.java)) {
          result.putParcelable("fromBottomNavigation", this.fromBottomNavigation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BottomNavigationEnum::class.java)) {
          result.putSerializable("fromBottomNavigation", this.fromBottomNavigation as
              Serializable)
        }
        return result
      }

    /**
     * Two actions are equal when they carry the same enum value, consistent with hashCode below,
     * so equality follows the argument rather than identity.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) {
          return true
      }
      if (other !is ActionToSettingsFragment) {
          return false
      }
      if (this.fromBottomNavigation != other.fromBottomNavigation) {
          return false
      }
      return true
    }

    override fun hashCode(): Int = fromBottomNavigation.hashCode()

    override fun toString(): String =
        "ActionRemoveFreezeAccountFragmentToSettingsFragment(fromBottomNavigation=$fromBottomNavigation)"
  }

  companion object {
    /**
     * Defaults to MY_CARDS, which is what the fragment's back-press handler sends.
     */
    fun toSettingsFragment(fromBottomNavigation: BottomNavigationEnum =
        BottomNavigationEnum.MY_CARDS): NavDirections =
        ActionToSettingsFragment(fromBottomNavigation)

    fun toFreezeAccountResultFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_removeFreezeAccountFragment_to_freezeAccountResultFragment)

    fun toRemoveAccountFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_removeFreezeAccountFragment_to_removeAccountFragment)
  }
}
