/*
 * Last onboarding page: it binds its presenter to the layout and reacts to two presenter events.
 * One event opens a security dialog, and the other records onboarding as shown and moves on to
 * login.
 */
package com.calvaren.b2CFinancialApp.ui.onboarding.screens

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import ui.fragments.BaseFragment
import com.maslak.calvaren.R
import app.databinding.FragmentOnboarding5Binding
import com.calvaren.b2CFinancialApp.utils.observeLiveData
import com.calvaren.b2CFinancialApp.utils.viewBindingDelegate
import app.repository.AppConfig
import onboarding.OnboardingPresenter
import com.calvaren.b2CFinancialApp.ui.mycards.cardinfoadd.CardInfoAddFragmentDirections as SecurityDialogDirections
import app.util.PrefsStore

class FifthOnBoardingScreen : BaseFragment(R.layout.fragment_onboarding_5) {
    private val binding: FragmentOnboarding5Binding by viewBindingDelegate(
        FragmentOnboarding5Binding::bind
    )
    /**
     * The same instance is set as the binding's presenter below and is the source of both observed
     * events.
     */
    private val viewModel: OnboardingPresenter by viewModels()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            presenter = viewModel
        }

        // These events carry no payload, so each handler takes a Void? parameter.
        observeLiveData(viewModel.securityDialogEvent,::onSecurityDialogClicked)
        observeLiveData (viewModel.continueEvent,::onContinueClicked)

    }

    private fun onSecurityDialogClicked(data: Void?) {
        navigateWithOptionalReset(
            SecurityDialogDirections.actionToDialogSecurity(
                true
            )
        )
    }

    private fun onContinueClicked(data: Void?) {
        // The flag is written to preferences and to AppConfig before navigating, so both hold it
        // by the time the login screen opens.
        PrefsStore(requireContext()).putBoolean("ONBOARDING_DISPLAYED", true)
        AppConfig.onboardingDisplayed = true
        // Called with no arguments, so the phone numbers default to empty strings and
        // ForgotPasswordRoot to NONE.
        navigateWithOptionalReset(LoginNavigationDirections.actionToLoginFragment())
    }
}
