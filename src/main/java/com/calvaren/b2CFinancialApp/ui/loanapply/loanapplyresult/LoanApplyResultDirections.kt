/*
 * Builds the NavDirections objects that the loan apply result screen hands to navigation. Each
 * companion factory returns either a bare action id or a private data class that pairs an action
 * id with a Bundle of arguments. The destination reads those arguments by the same string keys.
 * Being data classes, the argument-carrying directions compare equal when their arguments match.
 */
package com.calvaren.b2CFinancialApp.ui.loanapply.loanapplyresult

import android.os.Bundle
import android.os.Parcelable
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.models.enums.AdCampaignDetailNavigationEnum
import java.io.Serializable
import navigation.NavGraphDirections
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

abstract class LoanApplyResultDirections {

    private data class AdCampaignDetailAction(
        val from: AdCampaignDetailNavigationEnum
    ) : NavDirections {

        private val actionId: Int = R.id.action_to_adCampaignDetailFragment

        override fun getActionId(): Int = actionId

        /**
         * Kotlin enums extend java.lang.Enum, which is Serializable, so the second branch applies
         * unless the enum also implements Parcelable; the check looks at the enum class itself
         * rather than at the value.
         */
        override fun getArguments(): Bundle = Bundle().apply {
            // The enum goes in as Parcelable if it is one, else as Serializable
            if (Parcelable::class.java.isAssignableFrom(AdCampaignDetailNavigationEnum::class.java)) {
                putParcelable("from", from as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AdCampaignDetailNavigationEnum::class.java)) {
                putSerializable("from", from as Serializable)
            }
        }

        override fun toString(): String = "ActionToAdCampaignDetailFragment(from=$from)"
    }

    private data class AdCampaignNavigateAction(
        val bankDirectionUrl: String?,
        val applicationLink: String?,
        val advertiseId: String?,
    ) : NavDirections {

        private val actionId: Int = R.id.action_to_adCampaignNavigateFragment

        override fun getActionId(): Int = actionId

        /**
         * Each key is always written, so a null argument is stored as a null value under its key.
         */
        override fun getArguments(): Bundle = Bundle().apply {
            putString("bankDirectionUrl", bankDirectionUrl)
            putString("applicationLink", applicationLink)
            putString("advertiseId", advertiseId)
        }

        override fun toString(): String =
            "ActionToAdCampaignNavigateFragment(bankDirectionUrl=$bankDirectionUrl, applicationLink=$applicationLink, advertiseId=$advertiseId)"
    }

    private data class FastCreditAction(
        val fromAdCampaign: Boolean,
        val bankLogo: String,
        val financialInstutionId: Int,
        val applyColorCode: String
    ) : NavDirections {

        private val actionId: Int = R.id.action_to_fastCreditFragment

        override fun getActionId(): Int = actionId

        /**
         * The key strings must match what the destination fragment reads back, spelling included,
         * or it will get that type's default instead.
         */
        override fun getArguments(): Bundle = Bundle().apply {
            putBoolean("fromAdCampaign", fromAdCampaign)
            putString("bankLogo", bankLogo)
            putInt("financialInstutionId", financialInstutionId)
            putString("applyColorCode", applyColorCode)
        }

        override fun toString(): String =
            "ActionToFastCreditFragment(fromAdCampaign=$fromAdCampaign, bankLogo=$bankLogo, financialInstutionId=$financialInstutionId, applyColorCode=$applyColorCode)"
    }


    companion object {

        fun actionToLoanMain(): NavDirections {
            // Carries no arguments, only the action id.
            return ActionOnlyNavDirections(R.id.action_loanMainFragment)
        }

        fun actionToHome(): NavDirections {
            // Uses the graph-wide home action rather than an action local to this screen.
            return NavGraphDirections.actionToHome()
        }

        fun actionToAdCampaignDetail(
            from: AdCampaignDetailNavigationEnum
        ): NavDirections {
            return AdCampaignDetailAction(from)
        }

        fun actionToAdCampaignNavigate(
            bankDirectionUrl: String?,
            applicationLink: String?,
            advertiseId: String?
        ): NavDirections {
            return AdCampaignNavigateAction(bankDirectionUrl, applicationLink, advertiseId)
        }

        /**
         * With no arguments, the bundle holds fromAdCampaign false, empty strings for logo and
         * colour, and institution id 0.
         */
        fun actionToFastCredit(
            fromAdCampaign: Boolean = false,
            bankLogo: String = "",
            financialInstutionId: Int = 0,
            applyColorCode: String = "",
        ): NavDirections {
            return FastCreditAction(fromAdCampaign, bankLogo, financialInstutionId, applyColorCode)
        }
    }
}
