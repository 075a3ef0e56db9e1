/*
 * Builds the argument-free navigation action that leads from the freeze bottom sheet to the
 * remove-freeze result screen.
 */
package com.calvaren.b2CFinancialApp.ui.settings.removefreezeaccount.bottomSheetFreezeAccount

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.maslak.calvaren.R

abstract class BottomSheetFreezeAccountFragmentDirections {
    companion object {
        fun toResultFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_bottomSheetFreezeAccountFragment_to_removeFreezeAccountResultFragment)
        }
    }
}
