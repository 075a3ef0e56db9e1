/*
 * Runs a password reset or change screen and the checks that gate its submit button. Navigation
 * arguments give the phone number, a password and resetRoot, which the view model stores. Each
 * edit to a text field runs checkPasswordState, which writes passwordError and isVerified on the
 * view model and then adjusts the error views through updateErrorState. Submission starts when
 * errorDialogLiveData emits true: controlResetPasswordClicked repeats the checks and calls the
 * view-model request that matches resetRoot. A later true on passwordUpdatedLiveData moves to the
 * success screen.
 */
package com.calvaren.b2CFinancialApp.ui.passwordreset

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels

import com.maslak.calvaren.R
import app.databinding.PasswordResetBinding as FragmentPasswordResetBinding
import com.calvaren.b2CFinancialApp.models.enums.PasswordErrorEnum
import com.calvaren.b2CFinancialApp.models.passwordreset.PasswordResetRoot
import com.calvaren.b2CFinancialApp.utils.hide
import com.calvaren.b2CFinancialApp.utils.observeLiveData
import com.calvaren.b2CFinancialApp.utils.setVisibleOrGone
import com.calvaren.b2CFinancialApp.utils.show
import com.calvaren.b2CFinancialApp.utils.viewBindingDelegate
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon


import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.BalloonAnimation

import app.util.AppUtils
import app.util.LoaderDialogHolder

/**
 * resetRoot decides which fields are visible, which request is sent, where the rules balloon
 * appears, and what the back press does.
 */
class PasswordResetFragment : BasePasswordResetFragment(R.layout.fragment_password_reset) {
    private val viewModel: PasswordResetViewModel by viewModels()
    private val binding: FragmentPasswordResetBinding by viewBindingDelegate(FragmentPasswordResetBinding::bind)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each LiveData goes to one handler: errorDialogLiveData starts submission,
        // messageLiveData navigates to settings, and navigationLiveData opens the password-rules
        // balloon.
        with(viewModel) {
            this@PasswordResetFragment.observeLiveData(
                errorDialogLiveData) { controlResetPasswordClicked(it) }
            this@PasswordResetFragment.observeLiveData(
                passwordUpdatedLiveData) { controlPasswordUpdate(it) }
            this@PasswordResetFragment.observeLiveData(
                loadingLiveData) { onProgressState(it) }
            this@PasswordResetFragment.observeLiveData(
                faultDialog) { showDialogSafely(it) }
            this@PasswordResetFragment.observeLiveData(
                messageLiveData) { onBackClicked(it) }
            this@PasswordResetFragment.observeLiveData(
                navigationLiveData) { passwordStrengthBalloonClicked(it) }
        }

        binding.apply {
            // The binding gets the view lifecycle owner rather than the fragment, so bound
            // LiveData stops driving views once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@PasswordResetFragment.viewModel
        }

        // Only FROM_SETTINGS navigates on back press; for every other root this lambda does
        // nothing.
        setBackPressHandler(func = {
            if (viewModel.resetRoot == PasswordResetRoot.FROM_SETTINGS) {
                navigateWithOptionalReset(PasswordResetFragmentDirections.actionToSettingsFragment())
            }
        })

        // loadArguments must run before setupListeners, because setupListeners reads resetRoot to
        // set the existing-password group's visibility.
        loadArguments()
        setupListeners()
    }

    private fun setupListeners() {
        // The existing-password group is shown only when the screen was opened from settings.
        binding.existingPasswordGroup.setVisibleOrGone(viewModel.resetRoot == PasswordResetRoot.FROM_SETTINGS)

        // Each focus listener swaps only the border drawable of its own layout, between selected
        // and normal.
        binding.confirmPasswordInput.setOnFocusChangeListener { _, hasFocus ->
            binding.confirmPasswordLayout.setBackgroundResource(if (hasFocus) R.drawable.bg_textinput_selected_border else R.drawable.bg_login_fields)
        }

        binding.passwordInput.setOnFocusChangeListener { _, hasFocus ->
            binding.passwordLayout.setBackgroundResource(if (hasFocus) R.drawable.bg_textinput_selected_border else R.drawable.bg_login_fields)
        }

        binding.emailInput.setOnFocusChangeListener { _, hasFocus ->
            binding.emailLayout.setBackgroundResource(if (hasFocus) R.drawable.bg_textinput_selected_border else R.drawable.bg_login_fields)
        }

        // In FROM_SETTINGS, confirmPasswordInput holds the existing password, so the button also
        // needs it to be non-empty. Other roots only need isVerified. Once a new password is typed,
        // validation is recomputed first, because the existing password affects isVerified.
        binding.confirmPasswordInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Validation is skipped while the new password is empty, so editing only the
                // existing password does not run the rule checks or error views against an empty
                // field.
                if (!binding.passwordInput.text.isNullOrEmpty()) checkPasswordState()

                setContinueEnabled(when (viewModel.resetRoot) {
                    PasswordResetRoot.FROM_SETTINGS -> viewModel.isVerified && !binding.confirmPasswordInput.text.isNullOrEmpty()
                    else -> viewModel.isVerified
                })
            }
        })

        // The new-password and repeat fields (passwordInput and emailInput) also recompute
        // validation before the button state is set, so the button always uses the fresh isVerified.
        binding.passwordInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                checkPasswordState()

                setContinueEnabled(when (viewModel.resetRoot) {
                    PasswordResetRoot.FROM_SETTINGS -> viewModel.isVerified && !binding.confirmPasswordInput.text.isNullOrEmpty()
                    else -> viewModel.isVerified
                })
            }
        })

        binding.emailInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                checkPasswordState()

                setContinueEnabled(when (viewModel.resetRoot) {
                    PasswordResetRoot.FROM_SETTINGS -> viewModel.isVerified && !binding.confirmPasswordInput.text.isNullOrEmpty()
                    else -> viewModel.isVerified
                })
            }
        })
    }

    /**
     * The enabled flag and the background are always set together, so the button looks inactive
     * exactly when it cannot be tapped.
     */
    private fun setContinueEnabled(makeEnable: Boolean) {

        if (makeEnable) {
            binding.submitButton.isEnabled = true
            binding.submitButton.setBackgroundResource(R.drawable.bg_default_continue)
        } else if(makeEnable.not()) {
            binding.submitButton.isEnabled = false
            binding.submitButton.setBackgroundResource(R.drawable.bg_default_inactive_continue)
        }
    }


    /**
     * isMatch only means the repeat field passes the rules by itself, and isSame checks equality.
     * For example, "abc" against "abd" gives isSame false, so isVerified is false even when both
     * pass the rules.
     */
    private fun checkPasswordState() {
        viewModel.passwordError = AppUtils.validatePassword(binding.passwordInput.text.toString())
        val isMatch = AppUtils.validatePassword(binding.emailInput.text.toString()) ==
                PasswordErrorEnum.NO_ERROR

        val isSame = binding.passwordInput.text.toString() == binding.emailInput.text.toString()
        viewModel.isVerified = (viewModel.passwordError == PasswordErrorEnum.NO_ERROR && isMatch && isSame)

        // updateErrorState runs last because for FROM_SETTINGS it can set isVerified back to false
        // after it was computed here.
        updateErrorState()
    }

    /**
     * An empty repeat counts as a match here, so no mismatch message appears before the user types
     * it. isVerified still stays false in that case, because isSame fails.
     */
    private fun validatePasswordMatch(password: String, passwordRetry: String): Boolean {
        return when {
            password != passwordRetry && passwordRetry.isNotEmpty() -> {
                binding.passwordLayout.setBackgroundResource(R.drawable.bg_login_fields)
                binding.emailLayout.setBackgroundResource(R.drawable.bg_textinput_error_border)
                binding.textViewPasswordNotMatch.show()
                false
            }

            else -> {
                binding.passwordLayout.setBackgroundResource(R.drawable.bg_login_fields)
                binding.emailLayout.setBackgroundResource(R.drawable.bg_login_fields)
                binding.textViewPasswordNotMatch.hide()

                true
            }
        }
    }

    /**
     * A null or false value is ignored. The password passed to the success screen is read from the
     * field at the moment of navigation.
     */
    private fun controlPasswordUpdate(isPasswordUpdateSuccess: Boolean?) {
        if (isPasswordUpdateSuccess == true) {
            navigateWithOptionalReset(
                PasswordResetFragmentDirections.actionToPasswordSuccessFragment(
                    viewModel.resetRoot, viewModel.phoneNumber, binding.passwordInput.text.toString()
                )
            )
        }
    }

    private fun controlResetPasswordClicked(isResetPasswordClicked: Boolean?) {
        if (isResetPasswordClicked == true) {
            // The checks are repeated here, so no request is sent unless isVerified is true and
            // both fields match at the moment of submission.
            if (!viewModel.isVerified) return
            if (!validatePasswordMatch(
                    binding.passwordInput.text.toString(), binding.emailInput.text.toString()
                )
            ) {
                return
            }
            // This overwrites the newPassword that loadArguments copied from the navigation
            // arguments.
            viewModel.newPassword = binding.passwordInput.text.toString()

            // Each root sends one request. FROM_SETTINGS first stores the existing password from
            // confirmPasswordInput as oldPassword. Any other root sends nothing.
            when (viewModel.resetRoot) {
                PasswordResetRoot.FROM_SETTINGS -> {
                    viewModel.oldPassword = binding.confirmPasswordInput.text.toString()
                    viewModel.submitPasswordChange()
                }

                PasswordResetRoot.FROM_LOGIN -> viewModel.submitPasswordUpdate()
                PasswordResetRoot.FROM_SMS_VERIFICATION -> viewModel.submitForgotPassword()
                else -> return
            }
        }
    }

    private fun loadArguments() {
        // requireArguments throws if the fragment was created without an arguments bundle.
        PasswordResetFragmentArgs.fromBundle(requireArguments()).apply {
            viewModel.phoneNumber = this.phoneNumber
            viewModel.newPassword = this.password
            viewModel.resetRoot = this.passwordResetRoot
        }
    }

    /**
     * The emitted value is ignored, so every emission of messageLiveData navigates to settings.
     */
    private fun onBackClicked(data: Any?) {
        navigateWithOptionalReset(
            PasswordResetFragmentDirections.actionToSettingsFragment()
        )
    }

    private fun onProgressState(it: Boolean?) {
        // When true, the loader is shown only if a context is attached; without one the method
        // returns and shows nothing. Any other value, including null, dismisses the loader.
        if (it == true) LoaderDialogHolder.show(
            context ?: return,
            false
        ) else LoaderDialogHolder.dismiss()
    }

    private fun passwordStrengthBalloonClicked(data: Any?) {
        // A new balloon is built on each emission and bound to the view lifecycle. The root
        // decides the layout: FROM_SETTINGS puts the arrow at the bottom with a bottom margin, and
        // every other root puts it at the top with a top margin.
        val balloon = Balloon.Builder(requireContext()).apply {
            setLayout(R.layout.item_text_ballon)
            setHeight(Int.MIN_VALUE)
            setWidthRatio(0.9f)
            setArrowSize(20)
            setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            setMarginLeft(20)
            setCornerRadius(10f)
            setLifecycleOwner(viewLifecycleOwner)
            setDismissWhenTouchOutside(true)
            setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.figma_primary))
            setBalloonAnimation(BalloonAnimation.CIRCULAR)
            when (viewModel.resetRoot) {
                PasswordResetRoot.FROM_SETTINGS -> {
                    setArrowOrientation(ArrowOrientation.BOTTOM)
                    setMarginBottom(5)
                }

                else -> {
                    setArrowOrientation(ArrowOrientation.TOP)
                    setMarginTop(5)
                }
            }
        }

        // The rules text depends on the root, so settings and the other entry routes show
        // different strings.
        val message = when (viewModel.resetRoot) {
            PasswordResetRoot.FROM_SETTINGS ->
                getString(R.string.settings_password_rules)

            else -> getString(R.string.sign_up_page_password_rules)
        }

        val balloonInstance = balloon.build()

        // The shared item layout is adapted: its short title is hidden, and longTitle is made
        // visible to carry the rules message.
        balloonInstance.getContentView().findViewById<View>(R.id.title).hide()
        balloonInstance.getContentView().findViewById<TextView>(R.id.longTitle).apply {
            show()
            text = message
        }

        balloonInstance.getContentView().findViewById<ImageView>(R.id.closeButton).setOnClickListener {
            balloonInstance.dismiss()
        }

        // The display side matches the arrow set above. A bottom arrow means the balloon is shown
        // above the button, and a top arrow means it is shown below.
        if (viewModel.resetRoot == PasswordResetRoot.FROM_SETTINGS) {
            balloonInstance.showAlignTop(binding.passwordStrengthButton)
        } else {
            balloonInstance.showAlignBottom(binding.passwordStrengthButton)
        }
    }

    /**
     * For FROM_SETTINGS, a new password equal to the existing one, such as "Pass1234" in both
     * fields, shows the existing-password error and forces isVerified to false. The method then
     * returns before the rule and match checks, so their messages are not updated.
     */
    private fun updateErrorState() {
        if (viewModel.resetRoot == PasswordResetRoot.FROM_SETTINGS
            && binding.passwordInput.text.toString() == binding.confirmPasswordInput.text.toString()
        ) {
            binding.textViewPasswordError.text = getString(R.string.password_existing_error)
            binding.textViewPasswordError.show()
            viewModel.isVerified = false
            return
        }

        if (viewModel.passwordError != PasswordErrorEnum.NO_ERROR) {
            binding.passwordLayout.setBackgroundResource(R.drawable.bg_textinput_error_border)
            binding.textViewPasswordError.show()
            binding.textViewPasswordNotMatch.hide()

            // For a passwordError value outside these three cases, the method returns here,
            // leaving the old error text in place after the border and visibility have already
            // changed.
            binding.textViewPasswordError.text = when (viewModel.passwordError) {
                PasswordErrorEnum.LENGTH -> resources.getString(R.string.password_length_error)
                PasswordErrorEnum.SAME_NUMBER -> resources.getString(R.string.password_same_error)
                PasswordErrorEnum.SEQUENTIAL_NUMBER -> resources.getString(R.string.password_sequential_error)
                else -> return
            }
        } else {
            // The match check runs only when the new password passes the rules. That way the
            // mismatch message, hidden in the branch above, never shows together with a rule
            // error.
            binding.passwordLayout.setBackgroundResource(R.drawable.bg_login_fields)
            binding.textViewPasswordError.hide()
            validatePasswordMatch(
                binding.passwordInput.text.toString(), binding.emailInput.text.toString()
            )
        }
    }
}
