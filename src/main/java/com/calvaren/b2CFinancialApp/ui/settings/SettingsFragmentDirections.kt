/*
 * Builds the NavDirections objects that the settings screen hands to the navigation controller,
 * each pairing an action id with an argument Bundle. Actions without arguments use
 * ActionOnlyNavDirections, whose Bundle is empty. The three private data classes write their
 * fields into a fresh Bundle on each getArguments call. The class has a private constructor, so
 * callers reach every action only through the companion factories.
 */
package com.calvaren.b2CFinancialApp.ui.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.models.enums.BottomNavigationEnum
import java.io.Serializable

public class SettingsFragmentDirections private constructor() {
  /**
   * As a data class, two instances are equal when both fromMobileGraph and fromBottomNavigation
   * match.
   */
  private data class ActionSettingsFragmentToGiveFeedbackFragment(
    public val fromMobileGraph: Boolean,
    public val fromBottomNavigation: BottomNavigationEnum
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_settingsFragment_to_giveFeedbackFragment

    /**
     * Parcelable is checked before Serializable, so a type implementing both is stored with
     * putParcelable. If it implements neither, the key is left out, and a receiver that defaults
     * on a missing key, as the Args classes here do, gets MY_CARDS.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The boolean is written unconditionally, so the Bundle always carries this key, including
        // when the value is false.
        result.putBoolean("fromMobileGraph", this.fromMobileGraph)
        if (Parcelable::class.java.isAssignableFrom(BottomNavigationEnum::class.java)) {
          result.putParcelable("fromBottomNavigation", this.fromBottomNavigation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BottomNavigationEnum::class.java)) {
          result.putSerializable("fromBottomNavigation", this.fromBottomNavigation)
        }
        return result
      }
  }

  private data class ActionToContractManagerFragment(
    public val fromBottomNavigation: BottomNavigationEnum
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_to_contractManagerFragment

    /**
     * Writes only fromBottomNavigation under the key that ContractManagerFragmentArgs.fromBundle
     * reads, so a value X passed here arrives there as X.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(BottomNavigationEnum::class.java)) {
          result.putParcelable("fromBottomNavigation", this.fromBottomNavigation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BottomNavigationEnum::class.java)) {
          result.putSerializable("fromBottomNavigation", this.fromBottomNavigation)
        }
        return result
      }
  }

  private data class ActionToMySavedBanksFragment(
    public val fromBottomNavigation: BottomNavigationEnum
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_to_mySavedBanksFragment

    /**
     * Follows the same key and Parcelable-then-Serializable rules as the other argument classes,
     * here feeding the saved-banks destination.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(BottomNavigationEnum::class.java)) {
          result.putParcelable("fromBottomNavigation", this.fromBottomNavigation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BottomNavigationEnum::class.java)) {
          result.putSerializable("fromBottomNavigation", this.fromBottomNavigation)
        }
        return result
      }
  }

  public companion object {
    /**
     * Both parameters have defaults, so a bare call sends fromMobileGraph=false and MY_CARDS.
     */
    public fun actionSettingsToGiveFeedback(fromMobileGraph: Boolean = false,
        fromBottomNavigation: BottomNavigationEnum = BottomNavigationEnum.MY_CARDS): NavDirections =
        ActionSettingsFragmentToGiveFeedbackFragment(fromMobileGraph, fromBottomNavigation)

    public fun actionToRemoveFreezeAccount(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_removeFreezeAccountFragment)

    public fun actionToUpdatePersonalInfo(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_updatePersonalInfoFragment)

    /**
     * Unlike the feedback action, this has no default, so callers must pass the bottom-navigation
     * origin that the contract manager later sends back on back press.
     */
    public fun actionToContractManager(fromBottomNavigation: BottomNavigationEnum): NavDirections =
        ActionToContractManagerFragment(fromBottomNavigation)

    public fun actionToCredit(): NavDirections = ActionOnlyNavDirections(R.id.action_to_credit)

    public fun actionToMyAnalysis(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_myAnalysisFragment)

    public fun actionToMyCampaigns(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_myCampaignsFragment)

    public fun actionToMyCards(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_myCardsFragment)

    public fun actionToMySavedBanks(fromBottomNavigation: BottomNavigationEnum): NavDirections =
        ActionToMySavedBanksFragment(fromBottomNavigation)

    public fun actionToMyTransactions(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_myTransactionsFragment)

    public fun actionToStoreEvaluationDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_storeEvaluationDialog)
  }
}
