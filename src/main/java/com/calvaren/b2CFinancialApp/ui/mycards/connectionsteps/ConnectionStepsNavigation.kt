/*
 * Builds the navigation actions that leave the connection steps screen, each as a NavDirections
 * that pairs a navigation action id with a Bundle of arguments. Callers use the companion's
 * factory functions, which fill in default values and hand them to private data classes. The
 * navigation controller later reads getActionId and getArguments from the returned object. The
 * bundle keys are the constructor parameter names, so the receiving destination must read the same
 * strings. The card info action carries many arguments, the my cards action carries none and the
 * onboarding result action carries a single flag.
 */
package com.calvaren.b2CFinancialApp.ui.mycards.connectionsteps

import android.os.Bundle
import android.os.Parcelable
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.models.mycards.cardaddauthentication.CardAddAuthenticationModel
import com.calvaren.b2CFinancialApp.models.mycards.cardaddverification.CardAddVerificationRoot
import com.calvaren.b2CFinancialApp.models.retrofit.allcreditcards.AllCreditCardsResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.catalog.FinancialCatalog
import com.calvaren.b2CFinancialApp.models.retrofit.catalog.FinancialCatalogs
import com.calvaren.b2CFinancialApp.models.retrofit.smartnotification.CreditCardList
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable

abstract class ConnectionStepsNavigation {
    companion object {
        /**
         * Every parameter has a default, so callers name only what differs: strings default to
         * empty, verificationRoot to NONE, the object models to null and smsOtpCountdown to 180.
         * For example, calling it with smsOtpCountdown = 60 yields a bundle holding 60 under
         * "smsOtpCountdown", empty strings for the three bank keys and false for both flags.
         */
        fun actionToCardInfoAddFragment(
            financialCatalog: FinancialCatalog? = null,
            financialCatalogs: FinancialCatalogs? = null,
            bankIdForVerification: String = "",
            bankNameForVerification: String = "",
            bankLogoUrlForVerification: String = "",
            verificationRoot: CardAddVerificationRoot = CardAddVerificationRoot.NONE,
            sessionId: String = "",
            cardCredentials: CardAddAuthenticationModel? = null,
            allCreditCards: AllCreditCardsResponseModel? = null,
            updateCard: CreditCardList? = null,
            smsOtpCountdown: Int = 180,
            comingFromFeedBackPage: Boolean = false,
            fromMobileGraph: Boolean = false,
        ): NavDirections = ActionConnectionStepsFragmentToCardInfoAddFragment(
            financialCatalog,
            financialCatalogs,
            bankIdForVerification,
            bankNameForVerification,
            bankLogoUrlForVerification,
            verificationRoot,
            sessionId,
            cardCredentials,
            allCreditCards,
            updateCard,
            smsOtpCountdown,
            comingFromFeedBackPage,
            fromMobileGraph
        )

        /**
         * There are no arguments to carry, so ActionOnlyNavDirections is built from the id alone.
         */
        fun actionToMyCardsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_connectionStepsFragment_to_myCardsFragment)

        /**
         * isHalfComplete defaults to false, so a call with no arguments produces an action whose
         * bundle holds false under "isHalfComplete".
         */
        fun actionToOnBoardingCardAddResult(
            isHalfComplete: Boolean = false,
        ): NavDirections = ActionToOnBoardingCardAddResult(isHalfComplete)

    }

    /**
     * Holds the values for the card info navigation. As a data class, two instances with equal
     * arguments compare equal. Nothing is written to a Bundle until getArguments runs.
     */
    private data class ActionConnectionStepsFragmentToCardInfoAddFragment(
        val financialCatalog: FinancialCatalog?,
        val financialCatalogs: FinancialCatalogs?,
        val bankIdForVerification: String,
        val bankNameForVerification: String,
        val bankLogoUrlForVerification: String,
        val verificationRoot: CardAddVerificationRoot,
        val sessionId: String,
        val cardCredentials: CardAddAuthenticationModel?,
        val allCreditCards: AllCreditCardsResponseModel?,
        val updateCard: CreditCardList?,
        val smsOtpCountdown: Int,
        val comingFromFeedBackPage: Boolean,
        val fromMobileGraph: Boolean
    ) : NavDirections {
        /**
         * Fixed per class, so every instance uses the same connection steps to card info action
         * whatever its arguments.
         */
        private val actionId: Int =
            R.id.action_connectionStepsFragment_to_cardInfoAddFragment

        override fun getActionId(): Int = actionId

        // Object arguments go in as Parcelable or Serializable, whichever their type supports
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            // A new Bundle is built on each call, so changing a returned bundle does not affect
            // later calls.
            val result = Bundle()
            // The test looks at the declared class, not the runtime value, so the choice between
            // putParcelable and putSerializable is the same on every call. A null value is still
            // written under its key. If the class implements neither interface, the key is left
            // out and the destination finds no entry.
            if (Parcelable::class.java.isAssignableFrom(FinancialCatalog::class.java)) {
                result.putParcelable("financialCatalog", financialCatalog as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(FinancialCatalog::class.java)) {
                result.putSerializable("financialCatalog", financialCatalog as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(FinancialCatalogs::class.java)) {
                result.putParcelable("financialCatalogs", financialCatalogs as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(FinancialCatalogs::class.java)) {
                result.putSerializable("financialCatalogs", financialCatalogs as Serializable?)
            }
            // Strings are written as given, so the default empty strings arrive as empty values
            // rather than missing keys.
            result.putString("bankIdForVerification", bankIdForVerification)
            result.putString("bankNameForVerification", bankNameForVerification)
            result.putString("bankLogoUrlForVerification", bankLogoUrlForVerification)
            // verificationRoot is non-null, so it is cast without the nullable marker. The same
            // declared-type test picks the put method.
            if (Parcelable::class.java.isAssignableFrom(CardAddVerificationRoot::class.java)) {
                result.putParcelable("verificationRoot", verificationRoot as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CardAddVerificationRoot::class.java)) {
                result.putSerializable("verificationRoot", verificationRoot as Serializable)
            }
            result.putString("sessionId", sessionId)
            if (Parcelable::class.java.isAssignableFrom(CardAddAuthenticationModel::class.java)) {
                result.putParcelable("cardCredentials", cardCredentials as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(CardAddAuthenticationModel::class.java)) {
                result.putSerializable("cardCredentials", cardCredentials as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(AllCreditCardsResponseModel::class.java)) {
                result.putParcelable("allCreditCards", allCreditCards as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(AllCreditCardsResponseModel::class.java)) {
                result.putSerializable("allCreditCards", allCreditCards as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(CreditCardList::class.java)) {
                result.putParcelable("updateCard", updateCard as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(CreditCardList::class.java)) {
                result.putSerializable("updateCard", updateCard as Serializable?)
            }
            // The Int and the two Booleans are always present in the bundle, unlike the object
            // arguments above, which are skipped when their class supports neither interface.
            result.putInt("smsOtpCountdown", smsOtpCountdown)
            result.putBoolean("comingFromFeedBackPage", comingFromFeedBackPage)
            result.putBoolean("fromMobileGraph", fromMobileGraph)
            return result
        }
    }

    /**
     * Same shape as the card info action, but with a single Boolean written under "isHalfComplete"
     * and its own fixed action id.
     */
    private data class ActionToOnBoardingCardAddResult(
        val isHalfComplete: Boolean
    ) : NavDirections {
        private val actionId: Int =
            R.id.action_to_onBoardingCardAddResult

        override fun getActionId(): Int = actionId

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putBoolean("isHalfComplete", isHalfComplete)
            return result
        }
    }
}
