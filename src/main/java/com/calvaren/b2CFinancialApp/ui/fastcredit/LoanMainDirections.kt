/*
 * Offers one argument-free NavDirections that navigates to the loan main destination.
 */
package com.calvaren.b2CFinancialApp.ui.fastcredit

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.maslak.calvaren.R

class LoanMainDirections private constructor() {
  companion object {
    fun actionToLoanMainFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_loanMainFragment)
  }
}
