package com.calvaren.b2CFinancialApp.ui.mycampaigns.mycampaignsfilter

import app.repository.AddCardNavigation
import androidx.navigation.NavDirections

abstract class MyCampaignsFilterHolder {
    companion object {
        /**
         * Each call returns whatever AddCardNavigation.filterRepository holds at that moment.
         */
        fun getFilter(): NavDirections {
            return AddCardNavigation.filterRepository
        }
    }
}
