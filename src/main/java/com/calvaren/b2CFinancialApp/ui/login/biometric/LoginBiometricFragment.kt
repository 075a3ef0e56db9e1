/*
 * Drives the biometric login screen by reacting to LiveData from LoginBiometricViewModel rather
 * than handling clicks itself. onViewCreated registers one observer per view-model stream. The two
 * click flags either start the biometric check or navigate to password login. A true loading value
 * triggers routing on the current authentication result, messages and faults open dialogs, and a
 * Firebase token starts a custom-token sign-in. The phone number from the navigation arguments is
 * pushed into the view model after the observers are attached, and the layout binds to that same
 * view model.
 */
package com.calvaren.b2CFinancialApp.ui.login.biometric

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.maslak.calvaren.R
import app.databinding.FragmentLoginBiometricBinding
import com.calvaren.b2CFinancialApp.models.forgotpassword.ForgotPasswordRoot
import com.calvaren.b2CFinancialApp.models.login.biometric.LoginBiometricAction
import com.calvaren.b2CFinancialApp.models.login.normal.AuthenticationResultState
import com.calvaren.b2CFinancialApp.models.retrofit.FaultModel
import ui.dialog.DialogFaultModel
import com.calvaren.b2CFinancialApp.ui.home.HomeActivity
import com.calvaren.b2CFinancialApp.utils.observeLiveData
import com.calvaren.b2CFinancialApp.utils.viewBindingDelegate
import dagger.hilt.android.AndroidEntryPoint
import logging.AppLogger

@AndroidEntryPoint
class LoginBiometricFragment : Hilt_LoginBiometricFragment(R.layout.fragment_login_biometric) {
    /**
     * Scoped to this fragment, so the bound layout and every observer share one instance.
     */
    private val viewModel by viewModels<LoginBiometricViewModel>()
    private val binding by viewBindingDelegate(FragmentLoginBiometricBinding::bind)

    /**
     * Reacts only to true; false and null are ignored, so only a true emission starts a check. It
     * passes the view model's own selectedRoot back to it along with the hosting activity.
     */
    private fun controlLoginWithBiometricClicked(loginWithBiometricClicked: Boolean?) {
        if (loginWithBiometricClicked == true) {
            AppLogger.LoggerInstance.log("login_with_biometric_clicked!")
            viewModel.checkBiometricStatus(LoginBiometricAction.ACTION, viewModel.selectedRoot, requireActivity())
        }
    }

    private fun controlLoginWithPasswordClicked(loginWithPasswordClicked: Boolean?) {
        if (loginWithPasswordClicked == true) {
            AppLogger.LoggerInstance.log("login_with_password_clicked!")
            // A missing phone number becomes an empty string, so the navigation argument is never
            // null.
            val action = BiometricDirections.actionFromBiometricToNormal(viewModel.phoneNumber.value.orEmpty())
            navigateWithOptionalReset(action)
        }
    }

    /**
     * Wired to the loading stream. The result state is read from authenticationResult at the
     * moment loading emits true, so that state must already be set by then.
     */
    private fun controlAuthentication(authenticationResult: Boolean?) {
        if (authenticationResult == true) {
            // Every state except FROZEN, NOT_FOUND and NONE opens HomeActivity. FROZEN sends the
            // user to the forgot-password flow with ACCOUNT_FROZEN; NOT_FOUND and NONE leave the
            // user on this screen.
            if (viewModel.authenticationResult.value != AuthenticationResultState.FROZEN &&
                viewModel.authenticationResult.value != AuthenticationResultState.NOT_FOUND &&
                viewModel.authenticationResult.value != AuthenticationResultState.NONE
            ) {
                // The intent is built from this fragment's context and targets HomeActivity.
                finishAndStartActivity(Intent(this.context, HomeActivity::class.java))
            } else {
                if (viewModel.authenticationResult.value == AuthenticationResultState.FROZEN) {
                    val action =
                        BiometricDirections.actionFromBiometricToForgot(forgotPasswordRoot = ForgotPasswordRoot.ACCOUNT_FROZEN)
                    navigateWithOptionalReset(action)
                } else {
                    viewModel.authenticationResult.value
                }
            }
        }
    }

    private fun errorDialogPopup(message: String?) {
        // The message starts empty and each check clears it: no message, no dialog.
        if (message.isNullOrEmpty()) return
        showDialogSafely(
            DialogFaultModel(
                FaultModel(
                    message = message
                )
            )
        )
    }

    private fun setupViews() {

    }

    /**
     * A null token is ignored. The listener is tied to the activity, so Play services drops it
     * when that activity stops.
     */
    private fun onFirebaseAnonymousAuth(result: String?) {
        result ?: return
        Firebase.auth.signInWithCustomToken(result).addOnCompleteListener(requireActivity()) {
            onSignInComplete(it)
        }
    }

    /**
     * Only logs the outcome. A failed sign-in is not retried and leaves this screen unchanged.
     */
    private fun onSignInComplete(task: Task<*>) {
        if (task.isSuccessful) {
            AppLogger.LoggerInstance.logDebug("Firebase Real Time Db connection successful")
        } else {
            AppLogger.LoggerInstance.log("Firebase Real Time Db connection error")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.run {
            this@LoginBiometricFragment.observeLiveData(rootSelected, ::controlLoginWithBiometricClicked)
            this@LoginBiometricFragment.observeLiveData(dismissRequested, ::controlLoginWithPasswordClicked)
            this@LoginBiometricFragment.observeLiveData(loading, ::controlAuthentication)
            this@LoginBiometricFragment.observeLiveData(biometricMessage, ::errorDialogPopup)
            this@LoginBiometricFragment.observeLiveData(firebaseToken, ::onFirebaseAnonymousAuth)
            this@LoginBiometricFragment.observeLiveData(faultDialog) {
                showDialogSafely(it)
            }
        }

        // Setup binding
        binding.lifecycleOwner = viewLifecycleOwner
        // lifecycleOwner is set first so data-binding expressions can observe the view model's
        // LiveData and update with the view's lifecycle.
        binding.viewModel = viewModel
        // If the key is absent, this is an empty string through the default in fromBundle.
        viewModel.phoneNumber.value = LoginBiometricFragmentArgs.fromBundle(requireArguments()).phoneNumber
        setupViews()
    }

    companion object
}
