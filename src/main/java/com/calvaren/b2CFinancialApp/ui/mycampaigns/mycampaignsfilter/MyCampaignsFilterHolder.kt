package com.calvaren.b2CFinancialApp.ui.mycampaigns.mycampaignsfilter

import app.repository.AddCardNavigation
import androidx.navigation.NavDirections

abstract class MyCampaignsFilterHolder {
    companion object {
        /**
         * The action into the add-card graph, taken when the bank filter has no card to offer.
         */
        fun getFilter(): NavDirections {
            return AddCardNavigation.toAddCardGraph()
        }
    }
}
