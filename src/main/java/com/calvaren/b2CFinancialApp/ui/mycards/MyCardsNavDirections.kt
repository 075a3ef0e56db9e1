/*
 * Produces the NavDirections for navigation actions that leave the my-cards screen. Callers use
 * the companion factory functions. Actions that carry no argument use ActionOnlyNavDirections.
 * Each action that carries an argument is a private data class holding one value, and it writes
 * that value into a new Bundle under a fixed key each time getArguments is called.
 */
package com.calvaren.b2CFinancialApp.ui.mycards

import android.os.Bundle
import android.os.Parcelable
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.models.enums.AdCampaignDetailNavigationEnum
import com.calvaren.b2CFinancialApp.models.enums.BottomNavigationEnum
import com.calvaren.b2CFinancialApp.models.retrofit.smartnotification.CreditCardList
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable

sealed class MyCardsNavDirections {

    companion object {
        fun actionToCardExistFragment(updateCard: CreditCardList? = null): NavDirections =
            ActionMyCardsFragmentToCardExistFragment(updateCard)

        fun actionToMyCardEmptyFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_myCardsFragment_to_myCardEmptyFragment)

        fun actionToAdCampaignDetailFragment(from: AdCampaignDetailNavigationEnum = AdCampaignDetailNavigationEnum.NONE): NavDirections =
            ActionToAdCampaignDetailFragment(from)

        /**
         * Unless a caller passes another value, the list screen is told it was opened from
         * MY_CARDS.
         */
        fun actionToAdCampaignListFragment(fromBottomNavigation: BottomNavigationEnum = BottomNavigationEnum.MY_CARDS): NavDirections =
            ActionToAdCampaignListFragment(fromBottomNavigation)

        fun actionToContractUpdateFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_contractUpdateFragment)
    }

    /**
     * Because this is a data class, two directions holding the same enum value compare equal.
     */
    private data class ActionToAdCampaignListFragment(
        private val fromBottomNavigation: BottomNavigationEnum,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_adCampaignListFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The check tests the declared class, not the value, so the branch is fixed per type.
            // Every Kotlin enum is Serializable through java.lang.Enum, so the key is always
            // written, via the second branch unless the enum also implements Parcelable.
            if (Parcelable::class.java.isAssignableFrom(BottomNavigationEnum::class.java)) {
                result.putParcelable("fromBottomNavigation", fromBottomNavigation as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BottomNavigationEnum::class.java)) {
                result.putSerializable("fromBottomNavigation", fromBottomNavigation as Serializable)
            }
            return result
        }
    }

    private data class ActionToAdCampaignDetailFragment(
        private val from: AdCampaignDetailNavigationEnum,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_adCampaignDetailFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // This uses the same type-based choice as the list action, under the key "from".
            if (Parcelable::class.java.isAssignableFrom(AdCampaignDetailNavigationEnum::class.java)) {
                result.putParcelable("from", from as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AdCampaignDetailNavigationEnum::class.java)) {
                result.putSerializable("from", from as Serializable)
            }
            return result
        }
    }

    private data class ActionMyCardsFragmentToCardExistFragment(
        private val updateCard: CreditCardList?,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_myCardsFragment_to_cardExistFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // With updateCard null, the nullable casts succeed and the key is stored holding null.
            // If CreditCardList were neither Parcelable nor Serializable, the Bundle would be
            // returned empty.
            if (Parcelable::class.java.isAssignableFrom(CreditCardList::class.java)) {
                result.putParcelable("updateCard", updateCard as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(CreditCardList::class.java)) {
                result.putSerializable("updateCard", updateCard as Serializable?)
            }
            return result
        }
    }
}
