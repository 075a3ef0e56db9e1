/*
 * Builds the navigation requests for leaving the card-add screen: each companion factory returns a
 * NavDirections object that pairs an action id with a Bundle of that action's arguments. The
 * constructor and the action classes are private, so callers only reach these objects through the
 * factories. Argument keys are the same strings that the destination's args class reads back. The
 * action with no arguments uses ActionOnlyNavDirections, which carries its action id and an empty
 * argument bundle.
 */
package com.calvaren.b2CFinancialApp.ui.mycards.cardinfoadd

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.models.enums.BottomNavigationEnum
import com.calvaren.b2CFinancialApp.models.retrofit.catalog.FinancialCatalog
import java.io.Serializable

class CardInfoAddFragmentDirections private constructor() {
    /**
     * As a data class, two requests carrying the same flag compare equal.
     */
    private data class ActionToDialogSecurity(
        val isOnBoarding: Boolean
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_dialogSecurity

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putBoolean("isOnBoarding", this.isOnBoarding)
                return result
            }
    }

    private data class ActionCardInfoAddFragmentToGiveFeedbackFragment(
        val financialCatalog: FinancialCatalog? = null,
        val fromMobileGraph: Boolean = false,
        val fromBottomNavigation: BottomNavigationEnum = BottomNavigationEnum.MY_CARDS
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.action_cardInfoAddFragment_to_giveFeedbackFragment

        /**
         * The warning is suppressed for the same reason as in the args class: the runtime
         * isAssignableFrom checks choose the cast that actually runs.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
                val result = Bundle()
                // A null catalog is still written under its key as a null value, so the receiving
                // side sees the key as present.
                if (Parcelable::class.java.isAssignableFrom(FinancialCatalog::class.java)) {
                    result.putParcelable("financialCatalog", this.financialCatalog as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(FinancialCatalog::class.java)) {
                    result.putSerializable("financialCatalog", this.financialCatalog as Serializable?)
                }
                result.putBoolean("fromMobileGraph", this.fromMobileGraph)
                // fromBottomNavigation is non-null and defaults to MY_CARDS, so this key is always
                // written whenever the enum class implements one of the two interfaces.
                if (Parcelable::class.java.isAssignableFrom(BottomNavigationEnum::class.java)) {
                    result.putParcelable("fromBottomNavigation",
                            this.fromBottomNavigation as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BottomNavigationEnum::class.java)) {
                    result.putSerializable("fromBottomNavigation",
                            this.fromBottomNavigation as Serializable)
                }
                return result
            }
    }

    private data class ActionToOnBoardingCardAddResult(
        val isHalfComplete: Boolean
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_onBoardingCardAddResult

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putBoolean("isHalfComplete", this.isHalfComplete)
                return result
            }
    }

    companion object {
        fun actionToDialogSecurity(isOnBoarding: Boolean): NavDirections =
                ActionToDialogSecurity(isOnBoarding)

        /**
         * Takes no arguments, so the destination receives only its own defaults.
         */
        fun actionCardInfoAddFragmentToMyCardsFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_cardInfoAddFragment_to_myCardsFragment)

        /**
         * Its defaults mirror the data class defaults, so calling it with no arguments sends a
         * null catalog, false and MY_CARDS.
         */
        fun actionCardInfoAddFragmentToGiveFeedbackFragment(
            financialCatalog: FinancialCatalog? = null,
            fromMobileGraph: Boolean = false,
            fromBottomNavigation: BottomNavigationEnum = BottomNavigationEnum.MY_CARDS
        ): NavDirections = ActionCardInfoAddFragmentToGiveFeedbackFragment(financialCatalog,
                fromMobileGraph, fromBottomNavigation)

        /**
         * Writes isHalfComplete under the key that OnBoardingCardAddResultFragmentArgs.fromBundle
         * reads.
         */
        fun actionToOnBoardingCardAddResult(isHalfComplete: Boolean): NavDirections =
                ActionToOnBoardingCardAddResult(isHalfComplete)
    }
}
