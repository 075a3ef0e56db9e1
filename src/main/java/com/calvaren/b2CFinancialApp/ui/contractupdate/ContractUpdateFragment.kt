/*
 * Runs the contract-update screen, which inflates its binding and gives it the ViewModel. It then
 * sends the ViewModel's LiveData to navigation, dialogs, the PDF viewer and a blocking loader.
 * Once the view exists, it takes over back presses and calls `closeOnboarding` on the ViewModel.
 */
package com.calvaren.b2CFinancialApp.ui.contractupdate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.models.enums.PDFEnum
import com.calvaren.b2CFinancialApp.utils.observeLiveData
import app.databinding.FragmentContractUpdateBinding
import app.util.LoaderDialogHolder

class ContractUpdateFragment : ContractUpdateHiltBase(R.layout.fragment_contract_update) {

    private val viewModel: ContractUpdateViewModel by viewModels()
    private lateinit var _binding: FragmentContractUpdateBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentContractUpdateBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Using the view's lifecycle stops binding updates once the view is destroyed, even while
        // the fragment lives on.
        _binding.lifecycleOwner = viewLifecycleOwner
        _binding.viewModel = viewModel

        observeLiveData(viewModel.navigateEventLV, ::onNavigateToHome)

        observeLiveData(viewModel.dialog, ::showDialogSafely)

        observeLiveData(viewModel.pdfTypeLV, ::openPdfDialog)

        observeLiveData(viewModel.loadingLV, ::onProgress)

        consumeBackPress()
        viewModel.closeOnboarding()
    }

    private fun onNavigateToHome(v: Any?) {
        // The emitted value is ignored, so any event leads to the my-cards destination.
        navigateWithOptionalReset(ContractUpdateDirections.actionToMyCards())
    }

    private fun onProgress(isProgress: Boolean?) {
        // Both `null` and `false` dismiss the loader. The loader cannot be cancelled by the user,
        // so it stays until this is called with `false` or `null`.
        if (isProgress == true) {
            LoaderDialogHolder.show(
                requireContext(), cancelable = false
            )
        } else {
            LoaderDialogHolder.dismiss()
        }
    }

    private fun openPdfDialog(pdfVal: PDFEnum?) {
        // A `null` PDF type opens nothing.
        pdfVal?.let {
            navigateWithOptionalReset(ContractUpdateDirections.actionToPdfViewerDialog(it))
        }

    }
}
