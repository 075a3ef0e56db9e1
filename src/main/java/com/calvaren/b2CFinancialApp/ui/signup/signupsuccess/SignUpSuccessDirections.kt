/*
 * Builds the navigation action from the sign-up success screen to the learn-more main destination,
 * carrying no arguments.
 */
package com.calvaren.b2CFinancialApp.ui.signup.signupsuccess

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.maslak.calvaren.R

abstract class SignUpSuccessDirections {
    companion object {
        fun getAction() : NavDirections {
            return ActionOnlyNavDirections(R.id.action_to_learnMoreMain)
        }
    }
}
