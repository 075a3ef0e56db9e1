/*
 * Builds the NavDirections for every action that leaves the ad campaign screen. Plain actions use
 * ActionOnlyNavDirections. Actions that carry data use private data classes whose getArguments
 * writes each constructor value into a fresh Bundle under a string key. The keys are plain
 * strings, so the reading side must use exactly the same spellings. Defaults on the data classes
 * match the defaults on the companion factories, so callers may omit those arguments.
 */
package com.calvaren.b2CFinancialApp.ui.adcampaign

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.models.enums.BottomNavigationEnum
import com.calvaren.b2CFinancialApp.models.retrofit.loanapplication.LoanResponse
import java.io.Serializable

abstract class AdCampaignFragmentDirections private constructor() {
  /**
   * Defaults to MY_CARDS. AdCampaignListFragmentArgs.fromBundle falls back to the same value when
   * the key is absent.
   */
  private data class ActionToAdCampaignListFragment(
    public val fromBottomNavigation: BottomNavigationEnum =
        BottomNavigationEnum.MY_CARDS
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_to_adCampaignListFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // Uses the same Parcelable-then-Serializable check as the other enum arguments. For a
        // plain enum this ends in putSerializable.
        if (Parcelable::class.java.isAssignableFrom(BottomNavigationEnum::class.java)) {
          result.putParcelable("fromBottomNavigation", this.fromBottomNavigation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BottomNavigationEnum::class.java)) {
          result.putSerializable("fromBottomNavigation", this.fromBottomNavigation as
              Serializable)
        }
        return result
      }
  }

  /**
   * AdCampaignNavigateFragmentArgs.fromBundle reads these three values back. It throws only when a
   * key is absent, not when a value is null.
   */
  private data class ActionToAdCampaignNavigateFragment(
    public val bankDirectionUrl: String?,
    public val applicationLink: String?,
    public val advertiseId: String?
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_to_adCampaignNavigateFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // putString writes the key even when the value is null. A null URL therefore reaches the
        // destination as a present key holding null, which fromBundle accepts.
        result.putString("bankDirectionUrl", this.bankDirectionUrl)
        result.putString("applicationLink", this.applicationLink)
        result.putString("advertiseId", this.advertiseId)
        return result
      }
  }

  /**
   * All four values are non-null and have no defaults, so every caller must supply the bank logo,
   * the institution id and the colour code.
   */
  private data class ActionToFastCreditFragment(
    public val fromAdCampaign: Boolean,
    public val bankLogo: String,
    public val financialInstutionId: Int,
    public val applyColorCode: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_to_fastCreditFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("fromAdCampaign", this.fromAdCampaign)
        result.putString("bankLogo", this.bankLogo)
        // The key keeps the spelling "financialInstutionId". Any reader must use that exact
        // string, or it will not find the id.
        result.putInt("financialInstutionId", this.financialInstutionId)
        result.putString("applyColorCode", this.applyColorCode)
        return result
      }
  }

  /**
   * With no arguments, this carries two empty strings and a null loanResponse.
   */
  private data class ActionToLoanApplyResultFragment(
    public val loanCount: String = "",
    public val loanMonth: String = "",
    public val loanResponse: LoanResponse? = null
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_to_loanApplyResultFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("loanCount", this.loanCount)
        result.putString("loanMonth", this.loanMonth)
        // A null loanResponse passes the nullable cast and is stored as a null value under
        // "loanResponse". If LoanResponse were neither Parcelable nor Serializable, the key would
        // be left out entirely.
        if (Parcelable::class.java.isAssignableFrom(LoanResponse::class.java)) {
          result.putParcelable("loanResponse", this.loanResponse as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LoanResponse::class.java)) {
          result.putSerializable("loanResponse", this.loanResponse as Serializable?)
        }
        return result
      }
  }

  public companion object {
    public fun actionToLoanMain(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_loanMainFragment)

    public fun actionToMyCampaign(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_myCampaignFragment)

    public fun actionToMyCards(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_myCardsFragment)

    /**
     * Calling actionToAdCampaignList() with no argument sends MY_CARDS.
     */
    public fun actionToAdCampaignList(fromBottomNavigation: BottomNavigationEnum =
        BottomNavigationEnum.MY_CARDS): NavDirections =
        ActionToAdCampaignListFragment(fromBottomNavigation)

    public fun actionToAdCampaignNavigate(bankDirectionUrl: String?, applicationLink: String?,
        advertiseId: String?): NavDirections =
        ActionToAdCampaignNavigateFragment(bankDirectionUrl, applicationLink, advertiseId)

    public fun actionToFastCredit(
      fromAdCampaign: Boolean,
      bankLogo: String,
      financialInstutionId: Int,
      applyColorCode: String
    ): NavDirections = ActionToFastCreditFragment(fromAdCampaign, bankLogo, financialInstutionId,
        applyColorCode)

    /**
     * For example, actionToLoanApplyResult("5000") yields loanCount "5000", loanMonth "", and a
     * null loanResponse in the Bundle.
     */
    public fun actionToLoanApplyResult(
      loanCount: String = "",
      loanMonth: String = "",
      loanResponse: LoanResponse? = null
    ): NavDirections = ActionToLoanApplyResultFragment(loanCount, loanMonth, loanResponse)
  }
}
