/*
 * Shows the screen that follows a password reset and routes the user onward. onViewCreated
 * subscribes to four view-model LiveData streams, binds the view model to the layout, copies the
 * phone number, password and reset origin from the navigation arguments into it, and blocks back.
 * A continue event routes by origin: login and settings navigate at once, while SMS verification
 * calls viewModel.login(), whose completed event then opens home or the login screen. The loading
 * stream shows or dismisses a shared loader dialog.
 */
package com.calvaren.b2CFinancialApp.ui.passwordreset.success

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.maslak.calvaren.R
import app.databinding.FragmentPasswordSuccessBinding
import com.calvaren.b2CFinancialApp.models.login.normal.AuthenticationResultState
import com.calvaren.b2CFinancialApp.models.passwordreset.PasswordResetRoot
import com.calvaren.b2CFinancialApp.ui.home.HomeActivity
import app.util.LoaderDialogHolder
import com.calvaren.b2CFinancialApp.utils.observeLiveData
import com.calvaren.b2CFinancialApp.utils.viewBindingDelegate

class PasswordSuccessFragment : PasswordSuccessBaseFragment(R.layout.fragment_password_success) {
    private val viewModel: PasswordSuccessFragmentViewModel by viewModels()

    private val binding: FragmentPasswordSuccessBinding by viewBindingDelegate(
        FragmentPasswordSuccessBinding::bind
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {
            observeLiveData(successEvent, ::onContinueClicked)
            observeLiveData(completed, ::onAuthenticationSuccess)
            observeLiveData(faultDialog, ::showDialogSafely)
            observeLiveData(loading, ::onProgress)
        }

        // Lets the data-bound layout observe the view model's LiveData for the lifetime of the
        // view.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // LiveData delivers to these observers only once the view is started, after onViewCreated
        // returns, so the arguments are already in the view model when the first continue event is
        // handled.
        applyArguments()
        setupViews()
    }

    /**
     * The password is already changed when this screen shows, so back does not return to the
     * reset form; the action button is the way on.
     */
    private fun setupViews() {
        consumeBackPress()
    }

    private fun navigateToHome() {
        val homeIntent = Intent(context, HomeActivity::class.java)
        finishAndStartActivity(homeIntent)
    }

    private fun applyArguments() {
        // requireArguments throws IllegalStateException if the fragment was created without an
        // arguments bundle.
        val args = PasswordSuccessFragmentArgs.fromBundle(requireArguments())
        viewModel.phoneNumber = args.phoneNumber
        viewModel.password = args.password
        viewModel.passwordResetRoot = args.passwordResetRoot
    }

    private fun navigateAfterLogin() {
        navigateWithOptionalReset(PasswordSuccessFragmentDirections.toLoginFragment())
    }

    private fun navigateAfterSettings() {
        navigateWithOptionalReset(com.calvaren.b2CFinancialApp.ui.passwordreset.PasswordResetFragmentDirections.actionToSettingsFragment())
    }

    /**
     * True opens home after a successful login, and the login screen after any other result.
     * False or null does nothing.
     */
    private fun onAuthenticationSuccess(authenticationSuccess: Boolean?) {
        if (authenticationSuccess == true) {
            // authResult is read when completed fires, so it must be set by then.
            if (viewModel.authResult.value == AuthenticationResultState.SUCCESS) navigateToHome()
            else navigateAfterLogin()
        }
    }

    private fun onContinueClicked(isSuccess: Boolean?) {
        if (isSuccess == true) {
            // A null or unlisted origin makes the button do nothing.
            when (viewModel.passwordResetRoot) {
                PasswordResetRoot.FROM_LOGIN -> navigateAfterLogin()
                PasswordResetRoot.FROM_SETTINGS -> navigateAfterSettings()
                // Navigation waits for the login result, which arrives through the completed
                // observer.
                PasswordResetRoot.FROM_SMS_VERIFICATION -> viewModel.login()
                else -> {}
            }
        }
    }

    private fun onProgress(isLoading: Boolean?) {
        if (isLoading == true) {
            // With no attached context, no loader is shown.
            context?.let { LoaderDialogHolder.show(it, false) }
        } else {
            // Null is treated like false, so any non-true value hides the loader.
            LoaderDialogHolder.dismiss()
        }
    }
}
