/*
 * Builds the navigation actions that leave the personal-info update screen. One goes to the
 * settings screen and carries a BottomNavigationEnum argument, and the other goes to the
 * update-success screen with no arguments. The private constructor leaves the companion factories
 * as the only way to get a NavDirections for a NavController.
 */
package com.calvaren.b2CFinancialApp.ui.settings.updatepersonalinfo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.models.enums.BottomNavigationEnum
import java.io.Serializable

class UpdatePersonalInfoFragmentDirections private constructor() {
    private data class ActionUpdatePersonalInfoFragmentToSettingsFragment(
        val fromBottomNavigation: BottomNavigationEnum
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_updatePersonalInfoFragment_to_settingsFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                // Parcelable is tried first. A Kotlin enum extends java.lang.Enum, which is
                // Serializable, so the else branch catches it otherwise and the value always lands
                // under the "fromBottomNavigation" key.
                if (Parcelable::class.java.isAssignableFrom(BottomNavigationEnum::class.java)) {
                    result.putParcelable("fromBottomNavigation", this.fromBottomNavigation as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BottomNavigationEnum::class.java)) {
                    result.putSerializable("fromBottomNavigation", this.fromBottomNavigation as Serializable)
                }
                return result
            }
    }

    companion object {
        fun actionUpdatePersonalInfoFragmentToSettingsFragment(
                fromBottomNavigation: BottomNavigationEnum = BottomNavigationEnum.MY_CARDS
        ): NavDirections = ActionUpdatePersonalInfoFragmentToSettingsFragment(fromBottomNavigation)

        fun actionUpdatePersonalInfoFragmentToUpdateSuccessFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_updatePersonalInfoFragment_to_updateSuccessFragment)
    }
}
