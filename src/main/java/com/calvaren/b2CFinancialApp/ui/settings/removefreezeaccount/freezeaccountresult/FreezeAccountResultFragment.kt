/*
 * Shows the result screen after a freeze-account action and sends the user on to MainActivity once
 * the view model's buttonClicked value is true. The layout is data-bound to the view model, and
 * back presses are absorbed for as long as the view exists.
 */
package com.calvaren.b2CFinancialApp.ui.settings.removefreezeaccount.freezeaccountresult

import ui.fragments.BaseFragment
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import animatedinfo.AnimatedInfoViewModel
import com.maslak.calvaren.R
import app.databinding.FreezeAccountResultBinding as FragmentFreezeAccountResultBinding
import com.calvaren.b2CFinancialApp.ui.mainactivity.MainActivity
import com.calvaren.b2CFinancialApp.utils.observeLiveData
import com.calvaren.b2CFinancialApp.utils.viewBindingDelegate

class FreezeAccountResultFragment :
    Hilt_FreezeAccountResultFragment(R.layout.fragment_freeze_account_result) {

    private val viewModel by viewModels<AnimatedInfoViewModel>()

    private val binding by viewBindingDelegate(FragmentFreezeAccountResultBinding::bind)

    /**
     * Only true starts navigation. False and null are ignored, so a repeated false emission does
     * nothing.
     */
    private fun onFreezeClicked(removeClicked: Boolean?) {
        when (removeClicked) {
            true -> {
                Intent(context, MainActivity::class.java).also {
                    finishAndStartActivity(it)
                }
            }
            false -> {}
            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeLiveData(viewModel.buttonClicked) { removeClicked ->
            onFreezeClicked(removeClicked)
        }

        // The view lifecycle owner lets the layout's LiveData bindings update while the view is
        // alive.
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setViewModel(viewModel)
        // Back navigation is disabled on the result screen
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                // The empty body consumes every back press, because the callback is created
                // enabled and registered against the view lifecycle.
                override fun handleOnBackPressed() {
                }
            })
    }
}
