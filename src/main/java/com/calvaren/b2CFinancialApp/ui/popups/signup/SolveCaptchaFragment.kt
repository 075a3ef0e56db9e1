/*
 * A dialog that stays open until its view model reports a submit. It binds the layout to
 * SolveCaptchaViewModel, observes submitEvent, and dismisses itself when that flag turns true.
 * Taps outside the dialog do not close it, and dismissEvent is set true once the view exists.
 */
package com.calvaren.b2CFinancialApp.ui.popups.signup

import ui.fragments.BaseDialogFragment
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.maslak.calvaren.R
import app.databinding.DialogCaptchaBinding
import com.calvaren.b2CFinancialApp.utils.observeLiveData
import com.calvaren.b2CFinancialApp.utils.viewBindingDelegate

class SolveCaptchaFragment : Hilt_SolveCaptchaFragment(R.layout.dialog_captcha) {

    /**
     * Delegate
     */
    private val viewModel: SolveCaptchaViewModel by viewModels()

    /**
     * View Binding
     */
    private val binding by viewBindingDelegate(DialogCaptchaBinding::bind)

    private fun configure() {

    }

    private fun onOkayClicked(okayClicked: Boolean?) {
        if (okayClicked == true) {
            dismiss()
            // Setting false and then true through requestDismiss makes dismissEvent change value
            // twice, so its observers see a fresh true after the dismiss.
            viewModel.dismissEvent.value = false
            viewModel.requestDismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding
        observeLiveData(viewModel.submitEvent) { onOkayClicked(it) }
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Configure
        configure()
        dialog?.setCanceledOnTouchOutside(false)
        viewModel.dismissEvent.value = true
    }
}
