package com.calvaren.b2CFinancialApp.ui.mycampaigns.mycampaignsfilter

import app.repository.AddCardNavigation
import x0.q_2

abstract class MyCampaignsFilterHolder {
    companion object {
        /**
         * Each call returns whatever AddCardNavigation.filterRepository holds at that moment.
         */
        fun getFilter(): q_2 {
            return AddCardNavigation.filterRepository
        }
    }
}
