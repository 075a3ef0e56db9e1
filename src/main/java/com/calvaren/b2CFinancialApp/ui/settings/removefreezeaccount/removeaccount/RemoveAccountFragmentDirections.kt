/*
 * Builds the navigation actions that leave the remove-account screen; each is an argument-free
 * action that wraps one navigation-graph action id.
 */
package com.calvaren.b2CFinancialApp.ui.settings.removefreezeaccount.removeaccount

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.maslak.calvaren.R

abstract class RemoveAccountFragmentDirections {
  companion object {
    fun toRemoveFreezeAccountFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_removeAccountFragment_to_removeFreezeAccountFragment)

    fun toRemoveFreezeAccountResultFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_removeAccountFragment_to_removeFreezeAccountResultFragment)

    /**
     * Unlike the two above, this id has no removeAccountFragment source prefix, and it also
     * carries no arguments.
     */
    fun toFreezeAccountResultFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_freezeAccountResultFragment)
  }
}
