/*
 * A full-screen dialog that shows the data security content through DataSecurityViewModel, with
 * its binding tied to the view lifecycle. Once the view exists, it passes the isOnBoarding
 * argument to the view model and observes two of its streams. An accept emission marks the app as
 * logged in, navigates to login and dismisses the dialog, while a close emission only dismisses
 * it.
 */
package com.calvaren.b2CFinancialApp.ui.datasecuritydialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.utils.observeLiveData
import app.databinding.DataSecurityBaseBinding
import ui.fragments.BaseDialogFragment
import app.repository.AppConfig
import datasecurity.DataSecurityViewModel

class DataSecurityDialog : BaseDialogFragment(R.layout.dialog_data_security) {
    private lateinit var _binding: DataSecurityBaseBinding
    private val viewModel by viewModels<DataSecurityViewModel>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataSecurityBaseBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onStart() {
        super.onStart()
        // The window size is set in onStart, once the dialog window exists, so that it fills the
        // screen instead of using the default dialog size.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@DataSecurityDialog.viewModel
        }

        viewModel.apply {
            observeLiveData(acceptLV, ::onGenericButtonClicked)
            observeLiveData(closeLV, ::onBackNavigationClicked)
            // requireArguments throws if the dialog has no arguments bundle, and a bundle without
            // the key yields false.
            val isOnBoarding = DataSecurityDialogArgs.fromBundle(requireArguments()).isOnBoarding
            setOnBoarding(isOnBoarding)
        }
    }

    private fun onGenericButtonClicked(clicked: Boolean?) {
        // Null and false are ignored, so only a true emission acts.
        if (clicked == true) {
            AppConfig.isLoggedIn = true
            navigateWithAction(DataSecurityDirections.actionToLogin())
            dismiss()
        }
    }

    private fun onBackNavigationClicked(backNavigationClicked: Boolean?) {
        if (backNavigationClicked == true) dismiss()
    }

}
