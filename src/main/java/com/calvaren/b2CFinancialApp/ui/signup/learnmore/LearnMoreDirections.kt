/*
 * Provides the navigation action that leads from the learn-more flow to the all-completed screen.
 */
package com.calvaren.b2CFinancialApp.ui.signup.learnmore

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.maslak.calvaren.R

sealed class LearnMoreDirections {
    companion object {
        fun allCompletedAction(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_allCompletedFragment)
    }
}
