/*
 * Runs a password-reset screen where the user types a phone number and requests a one-time code.
 * onViewCreated connects the view model's LiveData to handlers here, reads the navigation
 * arguments and sets up the phone input. The input's validity listener writes a validity flag and
 * the full number into the view model. When the reset flag arrives, sendOtp is called with that
 * stored number only if the flag says valid. A true otpSent then opens SMS verification, otpError
 * and faultDialog show dialogs, and the loading flag shows or hides a shared loader.
 */
package com.calvaren.b2CFinancialApp.ui.forgotpassword

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint
import androidx.navigation.fragment.findNavController
import com.calvaren.b2CFinancialApp.utils.navigateSafely
import logging.AppLogger
import app.util.AnalyticsTracker
import app.util.LoaderDialogHolder

import com.maslak.calvaren.R
import app.databinding.ForgotPasswordBinding as FragmentForgotPasswordBinding
import com.calvaren.b2CFinancialApp.models.enums.DialogIconTypeEnum
import com.calvaren.b2CFinancialApp.models.enums.EventDataTypes
import com.calvaren.b2CFinancialApp.models.retrofit.FaultModel
import com.calvaren.b2CFinancialApp.models.smsverification.SMSFlowModel
import com.calvaren.b2CFinancialApp.models.smsverification.SMSVerificationRoot
import ui.dialog.DialogFaultModel
import com.calvaren.b2CFinancialApp.utils.observeLiveData
import com.calvaren.b2CFinancialApp.utils.viewBindingDelegate

@AndroidEntryPoint
class ForgotPasswordFragment :
    ForgotPasswordHiltBase(R.layout.fragment_forgot_password) {
    /**
     * Fragment-scoped view model; the stored number, the validity flag and every observed signal
     * below live here, so they outlast view recreation.
     */
    private val viewModel: ForgotPasswordViewModel by viewModels()
    private val binding: FragmentForgotPasswordBinding by viewBindingDelegate(FragmentForgotPasswordBinding::bind)
    /**
     * Number from the navigation arguments, used only to prefill the input; it stays empty when
     * none was passed.
     */
    private var phoneNumber: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {
            binding.apply {
                // Each handler below takes a nullable value and does nothing on null, so an unset
                // LiveData causes no navigation or dialog.
                this@ForgotPasswordFragment.observeLiveData(
                    this@with.passwordResetSuccess,
                    ::controlResetPasswordClicked
                )
                this@ForgotPasswordFragment.observeLiveData(
                    otpSent,
                    ::controlForgotPasswordInformation
                )
                this@ForgotPasswordFragment.observeLiveData(
                    otpError,
                    ::controlUserIsAMember
                )
                this@ForgotPasswordFragment.observeLiveData(navigateToLogin, ::onCancelClicked)
                this@ForgotPasswordFragment.observeLiveData(loading, ::onProgressState)
                this@ForgotPasswordFragment.observeLiveData(faultDialog, ::onShowError)
                // The binding's lifecycle owner and view model are set so layout expressions can
                // follow the same LiveData these observers watch.
                setLifecycleOwner(viewLifecycleOwner)
                viewModel = this@with
            }
        }
        // Back navigation leads to login, the same destination onCancelClicked uses.
        setBackNavigationAdjustResize(ForgotPasswordFragmentDirections.actionFromForgotToLogin())
        // postValue hands the value to the main thread later, so observers of forgotPasswordRoot
        // see it after this method returns.
        viewModel.forgotPasswordRoot.postValue(
            ForgotPasswordFragmentArgs.fromBundle(requireArguments()).forgotPasswordRoot
        )
        // Must be read before setupPhoneInput, which uses it to prefill the field.
        phoneNumber = ForgotPasswordFragmentArgs.fromBundle(requireArguments()).phoneNumber
        setupPhoneInput()
        AnalyticsTracker.logEvent2(requireContext(), EventDataTypes.FORGET_PASSWORD_SHOW)
    }

    /**
     * Only true acts. The soft input mode goes back to adjust-resize because setupPhoneInput
     * switched the window to adjust-pan.
     */
    private fun onCancelClicked(isCancelClicked: Boolean?) {
        isCancelClicked?.takeIf { it }?.let {
            requireActivity().window.setSoftInputMode(
                android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            )
            findNavController().navigateSafely(ForgotPasswordFragmentDirections.actionFromForgotToLogin())
        }
    }

    /**
     * Only true navigates; false is ignored and null returns early.
     */
    private fun controlForgotPasswordInformation(isAuthenticationSuccess: Boolean?) {
        when (isAuthenticationSuccess ?: return) {
            true -> {
                navigateToSmsVerification()
            }

            else -> {
            }
        }
    }

    /**
     * On true, the field gets the error border and a dialog says the number is wrong; false and
     * null change nothing.
     */
    private fun controlUserIsAMember(isAMember: Boolean?) {
        isAMember?.takeIf { it }?.let {
            binding.inputLayoutPhoneNumber.setBackgroundResource(R.drawable.bg_textinput_error_border)
            showDialogSafely(
                DialogFaultModel(
                    FaultModel(
                        message = getString(R.string.forgot_password_phone_number_wrong)
                    )
                )
            )
        }
    }

    /**
     * An empty field only disables the button. A filled field sends the code when
     * navigateToSignUp, which the validity listener keeps, is true; if phoneNumber is null it
     * returns silently. Otherwise the field is marked red and phoneError is shown.
     */
    private fun controlResetPasswordClicked(isResetPasswordClicked: Boolean?) {
        when (isResetPasswordClicked ?: return) {
            true -> {
                AppLogger.log("reset_password_clicked!")
                if (binding.inputPhoneNumber.text.isNullOrEmpty()) {
                    binding.btnResetPassword.isEnabled = false
                } else {
                    if (viewModel.navigateToSignUp.value == true) {
                        viewModel.sendOtp(
                            viewModel.phoneNumber.value ?: return,
                            SMSFlowModel.FORGOT_PASSWORD.state
                        )
                    } else {
                        binding.inputLayoutPhoneNumber.setBackgroundResource(R.drawable.bg_textinput_error_border)

                        binding.phoneError.visibility = View.VISIBLE
                    }
                }
            }

            else -> {}
        }
    }

    private fun setupPhoneInput() {

        // Keeps the validity flag and the number in step: a valid number stores the full number
        // with its plus sign, an invalid one stores an empty string.
        fun onPhoneValidityChanged(isValid: Boolean) {
            viewModel.navigateToSignUp.value = isValid

            if (isValid) {
                viewModel.phoneNumber.value = binding.phoneInputLayout.getFullNumberWithPlus()
            } else {
                viewModel.phoneNumber.value = ""
            }
        }
        // Pan mode keeps the focused field visible under the keyboard without resizing the layout.
        requireActivity().window.setSoftInputMode(
            android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )

        // The layout needs the carrier field registered before it can report validity and build
        // the full number.
        binding.phoneInputLayout.registerCarrierNumberEditText(binding.inputPhoneNumber)

        binding.phoneInputLayout.setPhoneNumberValidityChangeListener { isValid ->
            onPhoneValidityChanged(isValid)
        }
        binding.whatsappButton.imageButton.setOnClickListener {
            showOfficialLineDialog()
        }

        binding.inputPhoneNumber.onFocusChangeListener =
            View.OnFocusChangeListener { _, isFocused ->
                if (isFocused) {
                    binding.inputLayoutPhoneNumber.setBackgroundResource(R.drawable.bg_textinput_selected_border)
                } else {
                    binding.inputLayoutPhoneNumber.setBackgroundResource(R.drawable.bg_login_fields)
                }
            }

        // The prefill happens before the TextWatcher is attached, so it skips the leading-'5'
        // filter and the length rule.
        if (phoneNumber.isNotEmpty()) {
            binding.inputPhoneNumber.setText(phoneNumber)
        }

        // Any prefilled text enables the button here, whatever its length; later edits go through
        // the 13-character rule.
        if (binding.inputPhoneNumber.text.isNotEmpty()) {
            binding.btnResetPassword.apply {
                isEnabled = true
                setBackgroundResource(R.drawable.bg_default_continue)
            }
        }

        // The button stays enabled only while the field holds exactly 13 characters.
        // beforeTextChanged sees the text before the edit, and afterTextChanged then sets the
        // state from the new text, so the new text decides.
        binding.inputPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                if (!binding.inputPhoneNumber.text.isNullOrEmpty() && binding.inputPhoneNumber.text.length == 13) {
                    binding.btnResetPassword.apply {
                        isEnabled = true
                        setBackgroundResource(R.drawable.bg_default_continue)
                    }
                } else {
                    binding.btnResetPassword.apply {
                        isEnabled = false
                        setBackgroundResource(R.drawable.bg_default_inactive_continue)
                    }
                }
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
                if (!binding.inputPhoneNumber.text.isNullOrEmpty() && binding.inputPhoneNumber.text.length == 13) {
                    binding.btnResetPassword.apply {
                        isEnabled = true
                        setBackgroundResource(R.drawable.bg_default_continue)
                    }
                } else {
                    binding.btnResetPassword.apply {
                        isEnabled = false
                        setBackgroundResource(R.drawable.bg_default_inactive_continue)
                    }
                }
            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                // Only numbers starting with 5 are accepted; drop any other leading character
                if (binding.inputPhoneNumber.text.isNotEmpty() && binding.inputPhoneNumber.text[0] != '5') {
                    // setText runs this watcher again, so leading characters are dropped one pass
                    // at a time until the text starts with '5' or is empty. For example, "0532"
                    // becomes "532", which starts with '5', so it stops there.
                    binding.inputPhoneNumber.setText(binding.inputPhoneNumber.text.toString().substring(
                        1, binding.inputPhoneNumber.text.toString().length
                    ))
                }
            }
        })
    }

    private fun navigateToSmsVerification() {
        // A null number becomes an empty string, so the navigation action always gets a value.
        val phone = viewModel.phoneNumber.value ?: ""
        findNavController().navigateSafely(
            ForgotPasswordFragmentDirections.actionFromForgotToSmsVerificationFragment(
                phone, SMSVerificationRoot.FORGOT_PASSWORD
            )
        )
    }

    private fun showOfficialLineDialog() {
        // A cancelable dialog whose positive button opens the chat link built in openWhatsApp.
        showDialogSafely(
            DialogFaultModel(
                faultModel = FaultModel(
                    message = getString(R.string.settings_official_line_description)
                ),
                positiveButtonMessageResId = R.string.settings_official_line_positive_text,
                negativeButtonMessageResId = R.string.settings_official_line_negative_text,
                positiveListener = { openWhatsApp(it) },
                iconType = DialogIconTypeEnum.OFFICIAL_LINE_ICON,
                cancelable = true
            )
        )
    }

    /**
     * The link is a wa.me URL viewed through ACTION_VIEW. If starting the activity throws, the
     * error is only logged and no message is shown.
     */
    private fun openWhatsApp(view: View) {
        val phoneNumber = "905550000000"
        val url = "https://wa.me/$phoneNumber"
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse(url)
                )
            )
        } catch (e: Exception) {
            AppLogger.log("Whatsapp not installed.")
        }
    }

    /**
     * Anything but true, null included, dismisses the loader, so a cleared loading value cannot
     * leave it on screen.
     */
    private fun onProgressState(isLoading: Boolean?) {
        when (isLoading) {
            true -> context?.let { LoaderDialogHolder.show(it, false) }
            else -> LoaderDialogHolder.dismiss()
        }
    }

    private fun onShowError(fault: DialogFaultModel?) {
        fault?.let {
            // For fault code 11010, the received dialog model is changed in place before it is
            // shown: a sign-up button passes the field's current text to the sign-up screen, and
            // the other button is labelled cancel.
            if (it.faultModel?.code == 11010) {
                it.positiveButtonMessageResId = R.string.sign_up
                it.negativeButtonMessageResId = R.string.forgot_password_cancel
                it.positiveListener = View.OnClickListener { view ->
                    findNavController().navigateSafely(
                        ForgotPasswordFragmentDirections.forgotPasswordToSignUpFragment(
                            binding.inputPhoneNumber.text.toString()
                        )
                    )
                }
            }
            // All other faults are shown exactly as received.
            showDialogSafely(fault)
        }
    }
}
