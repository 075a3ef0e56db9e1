/*
 * Builds the navigation actions that leave the analysis screen, each wrapping a fixed action ID
 * from R in an ActionOnlyNavDirections that carries no arguments. Callers pass the result to a
 * NavController to move to the bottom sheet, cards, transactions or financial hint dialog.
 */
package com.calvaren.b2CFinancialApp.ui.myanalysis

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.maslak.calvaren.R

/**
 * Abstract with a private constructor, so it is never instantiated; only the companion functions
 * are called.
 */
abstract class MyAnalysisFragmentDirections private constructor() {
    companion object Companion {
        fun toBottomSheetFragment(): NavDirections {
            return ActionOnlyNavDirections(
                R.id.action_myAnalysisFragment_to_bottomSheetFragment
            )
        }

        fun toMyCardsFragment(): NavDirections {
            return ActionOnlyNavDirections(
                R.id.action_myAnalysisFragment_to_myCardsFragment
            )
        }

        fun toMyTransactionFragment(): NavDirections {
            return ActionOnlyNavDirections(
                R.id.action_myAnalysisFragment_to_myTransactionFragment
            )
        }

        fun toFinancialHintDialog(): NavDirections {
            return ActionOnlyNavDirections(
                R.id.action_to_financialHintDialog
            )
        }
    }
}
