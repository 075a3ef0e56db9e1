/*
 * Offers a single factory that returns argument-free directions for the my-cards action id,
 * callable only through the companion.
 */
package com.calvaren.b2CFinancialApp.ui.adcampaign

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.maslak.calvaren.R

abstract class AdCampaignToMyCardsDirections private constructor() {
  public companion object {
    public fun actionToMyCards(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_myCardsFragment)
  }
}
