/*
 * Exposes one argument-free navigation action, to the my-favorites fragment, through a companion
 * factory; the class itself cannot be instantiated.
 */
package com.calvaren.b2CFinancialApp.ui.mycampaigns.myfavs

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.maslak.calvaren.R

abstract class MyFavoritesDirections private constructor() {
    companion object {
        fun actionToMyFavoritesFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_to_myFavoritesFragment)
        }
    }
}
