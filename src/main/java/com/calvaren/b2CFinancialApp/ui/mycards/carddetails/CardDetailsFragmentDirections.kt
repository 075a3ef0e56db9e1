/*
 * Gives the card details screen's navigation actions, one to card deletion and one back to the
 * card list, each a fixed action with no arguments.
 */
package com.calvaren.b2CFinancialApp.ui.mycards.carddetails

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.maslak.calvaren.R

abstract class CardDetailsFragmentDirections private constructor() {
    companion object {
        fun toCardDeleteFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_MyExistCardsDetailsFragment_to_cardDeleteFragment)
        }

        fun toMyCardsFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_MyExistCardsDetailsFragment_to_myCardsFragment)
        }
    }
}
