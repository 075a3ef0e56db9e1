/*
 * Reads the onboarding card-add result screen's single flag from a Bundle. A missing key, or a
 * non-Boolean value stored under it, gives false. The key matches the one that
 * actionToOnBoardingCardAddResult writes.
 */
package com.calvaren.b2CFinancialApp.ui.mycards.cardinfoadd

import android.os.Bundle

data class OnBoardingCardAddResultFragmentArgs(
    val isHalfComplete: Boolean = false
) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OnBoardingCardAddResultFragmentArgs {
            bundle.classLoader = OnBoardingCardAddResultFragmentArgs::class.java.classLoader
            val __isHalfComplete : Boolean
            if (bundle.containsKey("isHalfComplete")) {
                __isHalfComplete = bundle.getBoolean("isHalfComplete")
            } else {
                __isHalfComplete = false
            }
            return OnBoardingCardAddResultFragmentArgs(__isHalfComplete)
        }
    }
}
