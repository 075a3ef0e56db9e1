package com.calvaren.b2CFinancialApp.ui.adcampaign

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.models.enums.AdCampaignDetailNavigationEnum
import navigation.NavGraphDirections

/**
 * Actions of the ad campaign list. The detail, campaigns and transactions actions are the ones
 * AdCampaignDetailFragmentDirections builds; home is the graph's global action. Only the detail
 * action carries an argument ("from").
 */
abstract class AdCampaignListFragmentDirections private constructor() {
    companion object {
        fun toAdCampaignDetailFragment(from: AdCampaignDetailNavigationEnum): NavDirections =
            AdCampaignDetailFragmentDirections.actionToAdCampaignDetail(from)

        fun toMyCampaigns(): NavDirections = AdCampaignDetailFragmentDirections.actionToMyCampaigns()

        fun toMyTransactions(): NavDirections =
            AdCampaignDetailFragmentDirections.actionToMyTransactions()

        fun toCredit(): NavDirections = ActionOnlyNavDirections(R.id.action_to_credit)

        fun toHome(): NavDirections = NavGraphDirections.actionToHome()
    }
}
