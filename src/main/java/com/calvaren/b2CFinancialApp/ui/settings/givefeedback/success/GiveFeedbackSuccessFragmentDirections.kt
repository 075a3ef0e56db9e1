/*
 * Gives the one argument-free navigation action from the success screen back to settings,
 * reachable only through the companion object.
 */
package com.calvaren.b2CFinancialApp.ui.settings.givefeedback.success

import com.maslak.calvaren.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class GiveFeedbackSuccessFragmentDirections private constructor() {
    companion object {

        fun actionToSettings(): NavDirections = ActionOnlyNavDirections(R.id.action_to_settingsFragment)
    }
}
