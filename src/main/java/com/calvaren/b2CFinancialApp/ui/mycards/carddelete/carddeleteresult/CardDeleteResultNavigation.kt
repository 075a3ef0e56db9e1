/*
 * Gives the result screen its single navigation action, back to the card list.
 */
package com.calvaren.b2CFinancialApp.ui.mycards.carddelete.carddeleteresult

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.maslak.calvaren.R

abstract class CardDeleteResultNavigation {
    companion object {
        /**
         * Returns a direction with no arguments each time it is called.
         */
        fun toMyCards(): NavDirections =
            ActionOnlyNavDirections(R.id.action_cardDeleteResultFragment_to_myCardsFragment)

    }
}
