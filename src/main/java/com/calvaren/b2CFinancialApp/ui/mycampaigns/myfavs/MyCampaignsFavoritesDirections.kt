/*
 * Supplies the argument-free navigation action to the my-favorites fragment; the private
 * constructor leaves the companion factory as the way to get it.
 */
package com.calvaren.b2CFinancialApp.ui.mycampaigns.myfavs

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.maslak.calvaren.R

abstract class MyCampaignsFavoritesDirections private constructor() {
    companion object {
        fun actionToMyFavoritesFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_to_myFavoritesFragment)
        }
    }
}
