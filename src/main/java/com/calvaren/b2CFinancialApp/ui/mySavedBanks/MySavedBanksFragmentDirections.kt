/*
 * Builds the navigation action from the saved-banks screen to the settings screen. The action
 * carries the bottom-navigation value under the same key that MySavedBanksFragmentArgs.fromBundle
 * reads.
 */
package com.calvaren.b2CFinancialApp.ui.mySavedBanks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.models.enums.BottomNavigationEnum
import java.io.Serializable

/**
 * The private constructor means this class is only reached through its companion factory.
 */
abstract class MySavedBanksFragmentDirections private constructor() {
    private data class ActionToSettingsFragment(
        val fromBottomNavigation: BottomNavigationEnum
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_settingsFragment

        /**
         * Parcelable is checked before Serializable, so a type implementing both is stored as
         * Parcelable. If the type implements neither, the bundle comes back empty, and the
         * receiving side then defaults to MY_CARDS.
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(BottomNavigationEnum::class.java)) {
                    result.putParcelable("fromBottomNavigation", this.fromBottomNavigation as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BottomNavigationEnum::class.java)) {
                    result.putSerializable("fromBottomNavigation", this.fromBottomNavigation as
                            Serializable)
                }
                return result
            }
    }

    companion object {
        /**
         * The action is returned as plain NavDirections, so the concrete data class stays private.
         */
        fun actionToSettingsFragment(fromBottomNavigation: BottomNavigationEnum): NavDirections =
                ActionToSettingsFragment(fromBottomNavigation)
    }
}
