/*
 * Supplies the two exits from the password-success screen, to login or to my cards, as
 * NavDirections built from an action id and carrying no arguments.
 */
package com.calvaren.b2CFinancialApp.ui.passwordreset.success

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.maslak.calvaren.R

abstract class PasswordSuccessFragmentDirections() {
  companion object {
    fun toLoginFragment(): NavDirections = ActionOnlyNavDirections(
        R.id.action_to_loginFragment)
    fun toMyCardsFragment(): NavDirections = ActionOnlyNavDirections(
        R.id.action_to_myCardsFragment)
  }
}
