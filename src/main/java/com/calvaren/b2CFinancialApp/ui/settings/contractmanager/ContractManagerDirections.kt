/*
 * Builds the navigation actions this screen can fire, each as a NavDirections value that the
 * AndroidX Navigation library reads. A caller picks a companion factory and hands the result to
 * navigation. The library then asks for the action id and the argument Bundle. Every getArguments
 * call builds a new Bundle from the stored constructor value, so callers never share bundle state.
 */
package com.calvaren.b2CFinancialApp.ui.settings.contractmanager

import android.os.Bundle
import android.os.Parcelable
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.models.enums.BottomNavigationEnum
import com.calvaren.b2CFinancialApp.models.enums.PDFEnum
import java.io.Serializable
import androidx.navigation.NavDirections

/**
 * Callers get actions only through the companion factories as NavDirections; each private class pairs one
 * fixed action id with its argument bundle.
 */
abstract class ContractManagerDirections {
    private data class ActionToDataSecurityDialog(
        val isOnBoarding: Boolean,
    ): NavDirections {
        private val actionId: Int = R.id.action_to_dataSecurityDialog

        override fun getActionId(): Int = actionId

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // The receiving destination looks the value up by this exact key string, so renaming
            // it on one side alone loses the flag.
            result.putBoolean("isOnBoarding", this.isOnBoarding)
            return result
        }
    }

    private data class ActionToPdfViewerDialog(
        val pdfEnum: PDFEnum,
    ): NavDirections {
        private val actionId: Int = R.id.action_to_pdfViewerDialog

        override fun getActionId(): Int = actionId

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // The enum goes in as Parcelable or Serializable, whichever its type supports
            if (Parcelable::class.java.isAssignableFrom(PDFEnum::class.java)) {
                result.putParcelable("pdfEnum", this.pdfEnum as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PDFEnum::class.java)) {
                result.putSerializable("pdfEnum", this.pdfEnum as Serializable)
            }
            return result
        }
    }

    private data class ActionToSettingsFragment(
        val fromBottomNavigation: BottomNavigationEnum,
    ): NavDirections {
        private val actionId: Int = R.id.action_to_settingsFragment

        override fun getActionId(): Int = actionId

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // Uses the same type check as the PDF action, with the value stored under the key
            // "fromBottomNavigation".
            if (Parcelable::class.java.isAssignableFrom(BottomNavigationEnum::class.java)) {
                result.putParcelable("fromBottomNavigation", this.fromBottomNavigation as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BottomNavigationEnum::class.java)) {
                result.putSerializable("fromBottomNavigation", this.fromBottomNavigation as Serializable)
            }
            return result
        }
    }

    companion object {
        /**
         * The default lets callers omit the flag, so actionToDataSecurityDialog() yields a bundle
         * holding isOnBoarding = false.
         */
        fun actionToDataSecurityDialog(isOnBoarding: Boolean = false): NavDirections =
            ActionToDataSecurityDialog(
                isOnBoarding
            )

        fun actionToPdfViewerDialog(pdfEnum: PDFEnum): NavDirections =
            ActionToPdfViewerDialog(pdfEnum)

        /**
         * Equal enum values give equal actions, because the wrapper is a data class comparing only
         * fromBottomNavigation.
         */
        fun actionToSettingsFragment(fromBottomNavigation: BottomNavigationEnum): NavDirections =
            ActionToSettingsFragment(
                fromBottomNavigation
            )
    }
}
