/*
 * Provides one navigation action, with no arguments, from the data security dialog to the login
 * screen.
 */
package com.calvaren.b2CFinancialApp.ui.datasecuritydialog

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.maslak.calvaren.R

class DataSecurityDirections private constructor() {

    companion object {
        fun actionToLogin(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_loginFragment)
    }
}
