/*
 * Builds the NavDirections that a navigation controller follows from the ad campaign detail
 * screen. Four factories wrap a bare action id with no arguments. actionToAdCampaignDetail instead
 * returns a private data class that packs its enum into a Bundle under the key "from". The private
 * constructor leaves the companion factories as the only entry point.
 */
package com.calvaren.b2CFinancialApp.ui.adcampaign

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.models.enums.AdCampaignDetailNavigationEnum
import java.io.Serializable

abstract class AdCampaignDetailFragmentDirections private constructor() {
  private data class ActionToAdCampaignDetailFragment(
    public val from: AdCampaignDetailNavigationEnum
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_to_adCampaignDetailFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The branch is picked by a runtime class check. A Kotlin enum is always Serializable, so
        // unless AdCampaignDetailNavigationEnum also implements Parcelable, the value goes in
        // through putSerializable. If neither check passed, the Bundle would come back without
        // "from".
        if (Parcelable::class.java.isAssignableFrom(AdCampaignDetailNavigationEnum::class.java)) {
          result.putParcelable("from", this.from as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AdCampaignDetailNavigationEnum::class.java)) {
          result.putSerializable("from", this.from as Serializable)
        }
        return result
      }
  }

  public companion object {
    public fun actionToMyCards(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_myCardsFragment)

    public fun actionToMyTransactions(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_myTransactionsFragment)

    public fun actionToMyCampaigns(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_myCampaignsFragment)

    public fun actionToAdCampaignDetail(from: AdCampaignDetailNavigationEnum): NavDirections =
        ActionToAdCampaignDetailFragment(from)

    public fun actionToLoanMain(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_loanMainFragment)
  }
}
