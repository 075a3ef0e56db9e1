package com.calvaren.b2CFinancialApp.ui.settings.givefeedback.success

import com.maslak.calvaren.R
import x0.a_2
import x0.q_2

class GiveFeedbackSuccessFragmentDirections private constructor() {
    companion object {

        /**
         * Builds the navigation to settings from the action id alone, with no arguments.
         */
        fun actionToSettings(): q_2 = a_2(R.id.action_to_settingsFragment)
    }
}
