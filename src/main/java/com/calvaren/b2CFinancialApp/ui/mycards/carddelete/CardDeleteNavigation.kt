/*
 * Holds the navigation actions that lead away from the card-delete screen, so callers pass their
 * results to a NavController rather than referring to action IDs directly.
 */
package com.calvaren.b2CFinancialApp.ui.mycards.carddelete

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.maslak.calvaren.R

abstract class CardDeleteNavigation {
    companion object {
        /**
         * Each call builds a new argument-free direction to the result screen.
         */
        fun toCardDeleteResult(): NavDirections =
            ActionOnlyNavDirections(R.id.action_cardDeleteFragment_to_cardDeleteResultFragment)

        /**
         * This route carries no card ID, so the details screen must find its card some other way.
         */
        fun toMyExistCardsDetails(): NavDirections =
            ActionOnlyNavDirections(R.id.action_cardDeleteFragment_to_MyExistCardsDetailsFragment)

    }
}
