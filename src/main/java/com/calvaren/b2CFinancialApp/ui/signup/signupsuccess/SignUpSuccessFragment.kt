/*
 * Shows the sign-up success screen, marks the session as logged in and then moves on by itself.
 * onViewCreated observes dialog events and binds the view model to the layout. It then blocks the
 * back press, records the login through the view model, schedules navigation to the learn-more
 * screen and logs an analytics event.
 */
package com.calvaren.b2CFinancialApp.ui.signup.signupsuccess

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.viewModels
import com.maslak.calvaren.R
import app.databinding.FragmentSignUpSuccessBinding
import com.calvaren.b2CFinancialApp.models.enums.EventDataTypes
import ui.dialog.DialogFaultModel
import ui.fragments.BaseFragment
import com.calvaren.b2CFinancialApp.utils.observeLiveData
import com.calvaren.b2CFinancialApp.utils.viewBindingDelegate
import dagger.hilt.android.AndroidEntryPoint
import app.util.AnalyticsTracker

@AndroidEntryPoint
class SignUpSuccessFragment : Hilt_SignUpSuccessFragment(R.layout.fragment_sign_up_success) {

    private val viewModel by viewModels<SignUpSuccessViewModel>()

    private val binding by viewBindingDelegate<FragmentSignUpSuccessBinding>(FragmentSignUpSuccessBinding::bind)

    private fun showInformationDialog(dialog: DialogFaultModel) {

        showDialogSafely(dialog)

    }

    // Moves on to the learn-more screen after three seconds.
    private fun scheduleNavigation() {
        // Posting to the main looper keeps the navigation call on the UI thread.
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            navigateWithOptionalReset(SignUpSuccessDirections.getAction())
        }, 3000)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeLiveData(viewModel.dialogEvent, ::showInformationDialog)

        // Setting the lifecycle owner lets LiveData bound in the layout update with the view's
        // lifecycle.
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.viewModel = viewModel

        consumeBackPress()

        // This runs before navigation is scheduled, so the logged-in flag is already set when the
        // next screen opens.
        viewModel.markSignUpComplete()
        scheduleNavigation()
        AnalyticsTracker.logEvent2(this.requireContext(), EventDataTypes.REGISTER_SUCCESS_SHOW)

    }


}
