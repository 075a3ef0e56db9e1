/*
 * Reads the PDF viewer dialog's navigation argument from a Bundle. fromBundle uses PDFEnum.DEFAULT
 * when the pdfEnum key is absent. It throws when the key is present but holds null, or when
 * PDFEnum is neither Parcelable nor Serializable.
 */
package com.calvaren.b2CFinancialApp.ui.settings.pdfviewer

import android.os.Bundle
import android.os.Parcelable
import com.calvaren.b2CFinancialApp.models.enums.PDFEnum
import java.io.Serializable

data class PdfViewerDialogArgs(
    val pdfEnum: PDFEnum
) {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    companion object {
        fun fromBundle(bundle: Bundle): PdfViewerDialogArgs {
            // Lets Parcelable values in the bundle be unmarshalled with this app's class loader.
            bundle.classLoader = PdfViewerDialogArgs::class.java.classLoader
            val __pdfEnum : PDFEnum
            if (bundle.containsKey("pdfEnum")) {
                if (Parcelable::class.java.isAssignableFrom(PDFEnum::class.java) ||
                        Serializable::class.java.isAssignableFrom(PDFEnum::class.java)) {
                    __pdfEnum = bundle.get("pdfEnum") as PDFEnum?
                            ?: throw IllegalArgumentException("Argument \"pdfEnum\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(PDFEnum::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key is not an error; in that case the dialog shows the DEFAULT
                // document.
                __pdfEnum = PDFEnum.DEFAULT
            }
            return PdfViewerDialogArgs(__pdfEnum)
        }
    }
}
