/*
 * Builds the navigation directions that leave the contract update screen. One action opens the PDF
 * viewer dialog and carries the chosen PDFEnum as its only argument. The other goes to the cards
 * screen with no arguments. The class cannot be instantiated, so callers use the companion
 * factories, which return plain NavDirections.
 */
package com.calvaren.b2CFinancialApp.ui.contractupdate

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.models.enums.PDFEnum
import java.io.Serializable

class ContractUpdateDirections private constructor() {

    /**
     * Equality and hash depend only on pdfEnum, so two directions for the same document compare
     * equal.
     */
    private class ActionToPdfViewerDialog(
        private val pdfEnum: PDFEnum
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_pdfViewerDialog

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
                val result = Bundle()
                // The type is checked at runtime, with Parcelable tried before Serializable; if
                // PDFEnum were neither, the returned bundle would be empty.
                if (Parcelable::class.java.isAssignableFrom(PDFEnum::class.java)) {
                    result.putParcelable("pdfEnum", this.pdfEnum as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PDFEnum::class.java)) {
                    result.putSerializable("pdfEnum", this.pdfEnum as Serializable)
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToPdfViewerDialog) return false

            if (pdfEnum != other.pdfEnum) return false

            return true
        }

        override fun hashCode(): Int {
            return pdfEnum.hashCode()
        }

        override fun toString(): String {
            return "ActionToPdfViewerDialog(pdfEnum=$pdfEnum)"
        }
    }

    companion object {
        fun actionToPdfViewerDialog(pdfEnum: PDFEnum): NavDirections =
            ActionToPdfViewerDialog(pdfEnum)

        fun actionToMyCards(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_myCardsFragment)
    }
}
