/*
 * Reads the dialog's single boolean argument from a navigation bundle and wraps it in a value
 * object that is compared by that flag.
 */
package com.calvaren.b2CFinancialApp.ui.datasecuritydialog

import android.os.Bundle

class DataSecurityDialogArgs(
    val isOnBoarding: Boolean = false
) {
    companion object {
        fun fromBundle(bundle: Bundle): DataSecurityDialogArgs {
            bundle.classLoader = DataSecurityDialogArgs::class.java.classLoader
            val __isOnBoarding : Boolean
            // A missing key falls back to false, matching the constructor default.
            if (bundle.containsKey("isOnBoarding")) {
                __isOnBoarding = bundle.getBoolean("isOnBoarding")
            } else {
                __isOnBoarding = false
            }
            return DataSecurityDialogArgs(__isOnBoarding)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DataSecurityDialogArgs) return false

        if (isOnBoarding != other.isOnBoarding) return false

        return true
    }

    override fun hashCode(): Int {
        // Returns 1 for true and 0 for false, which is consistent with equals.
        return if (isOnBoarding) 1 else 0
    }

    override fun toString(): String {
        return "DataSecurityDialogArgs(isOnBoarding=$isOnBoarding)"
    }
}
