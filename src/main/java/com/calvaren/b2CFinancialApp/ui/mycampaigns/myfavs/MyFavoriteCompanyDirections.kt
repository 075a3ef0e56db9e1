/*
 * Builds the navigation actions that lead away from the favorite-company screen. One action goes
 * to the company update screen and carries a FavoriteCompanyItems list. Two argument-free actions
 * go to the sector update screen and the campaigns screen. The argument-carrying action packs the
 * list into a Bundle under the key that MyFavoriteCompanyUpdateFragmentArgs.fromBundle reads back,
 * so the two must keep the same key string.
 */
package com.calvaren.b2CFinancialApp.ui.mycampaigns.myfavs

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns.FavoriteCompanyItems
import java.io.Serializable

abstract class MyFavoriteCompanyDirections private constructor() {
    /**
     * Private, so it can only be created through actionToMyFavoriteCompanyUpdateFragment; as a
     * data class, two actions holding equal lists compare equal.
     */
    private data class ActionToMyFavoriteCompanyUpdateFragment(
        val favoriteCompanyList: FavoriteCompanyItems
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_myFavoriteCompanyUpdateFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
                val result = Bundle()
                // The check runs on the class, not the instance, so the branch taken is fixed for
                // FavoriteCompanyItems; Parcelable wins if the type implements both.
                if (Parcelable::class.java.isAssignableFrom(FavoriteCompanyItems::class.java)) {
                    result.putParcelable("favoriteCompanyList", this.favoriteCompanyList as
                            Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(FavoriteCompanyItems::class.java)) {
                    result.putSerializable("favoriteCompanyList", this.favoriteCompanyList as
                            Serializable)
                } else {
                    // Reached only when FavoriteCompanyItems implements neither interface; the
                    // exception surfaces when navigation asks for the arguments.
                    throw UnsupportedOperationException(FavoriteCompanyItems::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionToMyFavoriteCompanyUpdateFragment(favoriteCompanyList: FavoriteCompanyItems):
                NavDirections = ActionToMyFavoriteCompanyUpdateFragment(favoriteCompanyList)

        fun actionToMyFavoritesSectorUpdateFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_to_myFavoritesSectorUpdateFragment)
        }

        fun actionToMyCampaignsFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_to_myCampaignsFragment)
        }
    }
}
