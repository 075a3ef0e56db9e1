/*
 * Builds the navigation actions that lead away from the existing-card screen. Each companion
 * function returns a NavDirections. Actions with no arguments use ActionOnlyNavDirections. Actions
 * that carry arguments use a private data class, which writes its fields into a Bundle under fixed
 * string keys only when the navigation component calls getArguments. Each argument class checks at
 * runtime whether the argument's type is Parcelable or Serializable and stores the value to match;
 * if it is neither, that key is left out.
 */
package com.calvaren.b2CFinancialApp.ui.mycards.cardexist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.models.enums.BottomNavigationEnum
import com.calvaren.b2CFinancialApp.models.retrofit.notification.WorkOrderResultListResponse
import java.io.Serializable

abstract class CardExistDirections {
    companion object {
        /**
         * This action passes no Bundle, so the details destination gets only whatever defaults the
         * action itself defines.
         */
        fun actionToMyExistCardDetails(): NavDirections =
            ActionOnlyNavDirections(R.id.action_myExistCardFragment_to_myExistCardDetailsFragment)


        /**
         * Unlike the notification and settings actions, this one has no default, so the caller
         * must name the originating tab.
         */
        fun actionToAdCampaignListFragment(
            fromBottomNavigation: BottomNavigationEnum
        ): NavDirections = ActionToAdCampaignListFragment(fromBottomNavigation)


        /**
         * Both parameters have defaults, so calling this with no arguments sends a null response
         * and MY_CARDS as the source tab.
         */
        fun actionToNotificationFragment(
            notificationResponse: WorkOrderResultListResponse? = null,
            fromBottomNavigation: BottomNavigationEnum = BottomNavigationEnum.MY_CARDS
        ): NavDirections = ActionToNotificationFragment(notificationResponse, fromBottomNavigation)


        fun actionToSettingsFragment(
            fromBottomNavigation: BottomNavigationEnum = BottomNavigationEnum.MY_CARDS
        ): NavDirections = ActionToSettingsFragment(fromBottomNavigation)

        fun actionToStoreEvaluationDialog(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_storeEvaluationDialog)

        /**
         * Opens the add-card graph with its default arguments; the card to update travels in the
         * activity's CreditCardsViewModel.selectedCard.
         */
        fun actionToAddCard(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_home_to_add_card_graph)
    }

    /**
     * As a data class, two instances holding the same enum value are equal and have the same hash
     * code.
     */
    private data class ActionToAdCampaignListFragment(
        private val fromBottomNavigation: BottomNavigationEnum
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_adCampaignListFragment
        @Suppress("UNCHECKED_CAST")
        override fun getArguments(): Bundle = Bundle().apply {

            // Parcelable is checked first. Kotlin enum classes extend java.lang.Enum, which is
            // Serializable, so the second branch applies unless BottomNavigationEnum also
            // implements Parcelable.
            if (Parcelable::class.java.isAssignableFrom(BottomNavigationEnum::class.java)) putParcelable(
                "fromBottomNavigation",
                this@ActionToAdCampaignListFragment.fromBottomNavigation as Parcelable
            )
            else if (Serializable::class.java.isAssignableFrom(BottomNavigationEnum::class.java)) putSerializable(
                "fromBottomNavigation",
                this@ActionToAdCampaignListFragment.fromBottomNavigation
            )

        }
    }

    private data class ActionToNotificationFragment(
        private val notificationResponse: WorkOrderResultListResponse?,
        private val fromBottomNavigation: BottomNavigationEnum
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_notificationFragment
        @Suppress("UNCHECKED_CAST")
        override fun getArguments(): Bundle = Bundle().apply {

            // The nullable casts let a null response still be written under
            // "notificationResponse", so the key is present with a null value rather than missing.
            if (Parcelable::class.java.isAssignableFrom(WorkOrderResultListResponse::class.java)) putParcelable(
                "notificationResponse",
                this@ActionToNotificationFragment.notificationResponse as Parcelable?
            )
            else if (Serializable::class.java.isAssignableFrom(WorkOrderResultListResponse::class.java)) putSerializable(
                "notificationResponse",
                this@ActionToNotificationFragment.notificationResponse as Serializable?
            )

            // This uses the same key and type check as the other actions, so every destination
            // reads the source tab from "fromBottomNavigation" in the same way.
            if (Parcelable::class.java.isAssignableFrom(BottomNavigationEnum::class.java)) putParcelable(
                "fromBottomNavigation",
                this@ActionToNotificationFragment.fromBottomNavigation as Parcelable
            )
            else if (Serializable::class.java.isAssignableFrom(BottomNavigationEnum::class.java)) putSerializable(
                "fromBottomNavigation",
                this@ActionToNotificationFragment.fromBottomNavigation
            )

        }
    }

    /**
     * This has the same argument layout as ActionToAdCampaignListFragment but is tied to the
     * settings action id.
     */
    private data class ActionToSettingsFragment(
        private val fromBottomNavigation: BottomNavigationEnum
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_settingsFragment
        @Suppress("UNCHECKED_CAST")
        override fun getArguments(): Bundle = Bundle().apply {

            if (Parcelable::class.java.isAssignableFrom(BottomNavigationEnum::class.java)) putParcelable(
                "fromBottomNavigation",
                this@ActionToSettingsFragment.fromBottomNavigation as Parcelable
            )
            else if (Serializable::class.java.isAssignableFrom(BottomNavigationEnum::class.java)) putSerializable(
                "fromBottomNavigation",
                this@ActionToSettingsFragment.fromBottomNavigation
            )

        }
    }

}
