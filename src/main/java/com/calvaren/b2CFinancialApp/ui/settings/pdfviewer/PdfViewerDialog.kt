/*
 * A full-screen dialog that shows a bundled PDF asset chosen by its PDFEnum argument.
 * onViewCreated binds the view model, subscribes to back-click events so they dismiss the dialog,
 * reads the argument and only then calls loadPdf, because loadPdf needs pdfEnum. Link taps in the
 * viewer go to openInExternalViewer. Errors while loading or following links are reported to
 * Crashlytics rather than crashing the screen.
 */
package com.calvaren.b2CFinancialApp.ui.settings.pdfviewer

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import ui.fragments.BaseDialogFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.models.enums.PDFEnum
import app.databinding.FragmentPdfViewerBinding
import com.calvaren.b2CFinancialApp.utils.observeLiveData
import com.calvaren.b2CFinancialApp.utils.viewBindingDelegate
import com.github.barteksc.pdfviewer.model.LinkTapEvent
import viewer.ActionCallback

class PdfViewerDialog :
    BaseDialogFragment(R.layout.fragment_pdf_viewer) {

    private val binding by viewBindingDelegate(FragmentPdfViewerBinding::bind)
    private val viewModel by viewModels<ActionCallback>()
    /**
     * Set in onViewCreated before loadPdf runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pdfEnum: PDFEnum

    private fun onBackClicked(data: Void?) {
        dismiss()
    }

    private fun loadPdf() {
        try {
            binding.pdfView
                .fromAsset(pdfEnum.pdfFileName)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .enableDoubletap(true)
                .defaultPage(0)
                .enableAnnotationRendering(false)
                .password(null)
                .scrollHandle(null)
                .linkHandler { resp -> openInExternalViewer(resp) }
                .enableAntialiasing(true)
                .load()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    // Tapped external links are opened through the Google Docs online viewer; internal links
    // jump to their target page
    private fun openInExternalViewer(resp: LinkTapEvent) {
        try {
            // A link with no URI is handled as an internal link: it jumps only when a destination
            // page index exists, and otherwise the tap does nothing.
            if (resp.link.uri == null) {
                val page = resp.link.destPageIdx
                if (page != null) binding.pdfView.jumpTo(page)
                return
            }
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://docs.google.com/viewerng/viewer?url=" + resp.link.uri)
            )
            // startActivity throws if no app can handle the intent; the catch below records that
            // instead of crashing.
            startActivity(intent)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog window exists by then; it makes the dialog fill the
        // screen.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        observeLiveData(viewModel.backClickEvent, ::onBackClicked)

        pdfEnum = PdfViewerDialogArgs.fromBundle(requireArguments()).pdfEnum

        loadPdf()
    }

}
