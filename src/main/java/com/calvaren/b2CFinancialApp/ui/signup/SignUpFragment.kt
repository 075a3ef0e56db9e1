package com.calvaren.b2CFinancialApp.ui.signup

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.maslak.calvaren.R
import app.repository.AppConfig
import app.databinding.SignUpBinding
import app.util.AnalyticsTracker
import app.util.AnimationHelper
import helpers.EncryptionHelper
import app.util.LoaderDialogHolder
import app.util.validatePassword
import com.calvaren.b2CFinancialApp.models.enums.DialogIconTypeEnum
import com.calvaren.b2CFinancialApp.models.enums.EventDataTypes
import com.calvaren.b2CFinancialApp.models.enums.PDFEnum
import com.calvaren.b2CFinancialApp.models.enums.PasswordErrorEnum
import com.calvaren.b2CFinancialApp.models.retrofit.FaultModel
import com.calvaren.b2CFinancialApp.models.signup.ContractState
import com.calvaren.b2CFinancialApp.models.smsverification.SMSFlowModel
import com.calvaren.b2CFinancialApp.models.smsverification.SMSVerificationRoot
import ui.dialog.DialogFaultModel
import com.calvaren.b2CFinancialApp.ui.mainactivity.MainViewModel
import com.calvaren.b2CFinancialApp.utils.hide
import com.calvaren.b2CFinancialApp.utils.observeLiveData
import com.calvaren.b2CFinancialApp.utils.show
import logging.AppLogger

/**
 * Fragment for the sign-up screen.
 *
 * - It uses data binding for UI components and ViewModels for UI-related data and logic.
 * - The phone number and password inputs are validated, errors are shown on the fields and in dialogs.
 * - Contract check boxes control whether the continue button is enabled.
 * - A balloon shows the password rules when the password strength button is clicked.
 * - It navigates to login, SMS verification and the PDF documents.
 */
class SignUpFragment : SignUpBaseFragment(R.layout.fragment_sign_up) {
  private lateinit var _binding: SignUpBinding
  private val viewModel: SignUpViewModel by viewModels()
  private val mainViewModel: MainViewModel by activityViewModels()
  private var encryptionHelper: AnimationHelper? = null

  /**
   * Updates the password field border and the password error text
   * based on the current password error.
   */
  private fun updatePasswordError() {
    // Any value other than NO_ERROR marks the field as invalid.
    if (viewModel.passwordError != PasswordErrorEnum.NO_ERROR) {
      _binding.passwordLayout.setBackgroundResource(R.drawable.bg_textinput_error_border)
      _binding.textPasswordError.show()
    } else {
      _binding.passwordLayout.setBackgroundResource(R.drawable.bg_login_fields)
      _binding.textPasswordError.hide()
    }
    // The text is set even when the error view is hidden. The else branch covers NO_ERROR and any
    // other error without its own message.
    _binding.textPasswordError.text = when (viewModel.passwordError) {
      PasswordErrorEnum.SEQUENTIAL_NUMBER -> {
        _binding.textPasswordError.resources.getString(R.string.password_sequential_error)
      }

      PasswordErrorEnum.LENGTH -> {
        _binding.textPasswordError.resources.getString(R.string.password_length_error)
      }

      PasswordErrorEnum.SAME_NUMBER -> {
        _binding.textPasswordError.resources.getString(R.string.password_same_error)
      }

      else -> {
        _binding.textPasswordError.resources.getString(R.string.password_default_error)
      }
    }
  }

  /**
   * Updates the continue button state. Enables the button only when the password and
   * phone number are not invalid and both required contracts are accepted; otherwise, disables it.
   */
  private fun updateContinueButton() {
    // Uses "== false" so that a validity value that is still null does not disable the button.
    // Only an explicit false, or either required contract left at NONE, disables it.
    if (viewModel.passwordValid.value == false || viewModel.phoneNumberValid.value == false || viewModel.termsState == ContractState.NONE.state || viewModel.explicitConsentState == ContractState.NONE.state) {
      _binding.continueButton.isEnabled = false
      _binding.continueButton.setBackgroundResource(R.drawable.bg_default_inactive_continue)
    } else {
      _binding.continueButton.isEnabled = true
      _binding.continueButton.setBackgroundResource(R.drawable.bg_default_continue)
    }
  }

  /**
   * Validates the phone number input to ensure it is not empty and follows the correct format.
   *
   * @param isPhoneNumber When `true`, the length check is skipped and only emptiness is checked.
   */
  private fun validatePhoneNumber(isPhoneNumber: Boolean) {
    if (_binding.phoneNumberEditText.text.isNullOrEmpty()) {
      _binding.phoneNumberErrorText.text =
        getString(R.string.sign_up_empty_phone_number_validation)
      _binding.phoneNumberErrorText.visibility = View.VISIBLE
      return
    }

    // The length check runs only when isPhoneNumber is false, so any length other than 13
    // characters is flagged. Typing passes true, so no length error shows while the user is still
    // entering digits.
    if (!isPhoneNumber && _binding.phoneNumberEditText.text.isNotEmpty() && _binding.phoneNumberEditText.text.length != 13) {
      _binding.phoneNumberErrorText.text =
        getString(R.string.sign_up_incorrect_phone_number_validation)
      _binding.phoneNumberErrorText.visibility = View.VISIBLE
      return
    }

    _binding.phoneNumberErrorText.visibility = View.GONE
  }

  /**
   * Registers the phone number field with the country code picker and keeps the
   * view model's phone number validity and value in sync with the picker.
   */
  private fun setupPhoneNumberPicker() {
    _binding.countryCodePicker.registerCarrierNumberEditText(_binding.phoneNumberEditText)

    _binding.countryCodePicker.setPhoneNumberValidityChangeListener { isValid ->
      // Tracks whether the phone number is in a valid format
      viewModel.phoneValid.value = isValid
      // Keeps phoneNumber empty while the picker reports an invalid number. onSmsSuccess copies
      // this value, not the raw field text.
      if (isValid) {
        viewModel.phoneNumberValid.value = true
        viewModel.phoneNumber = _binding.countryCodePicker.fullNumberWithPlus.toString()
      } else {
        viewModel.phoneNumberValid.value = false
        viewModel.phoneNumber = ""
      }
    }
  }

  /**
   * Sets up the KVKK text, the click, focus, text change and check box listeners,
   * and the phone number picker.
   * Updates the background of the input fields when focus changes.
   * If the phone number field loses focus, validates the entered phone number.
   */
  private fun setupListeners() {
    setupKvkkText()

    _binding.headerInclude.imageButton.setOnClickListener { showOfficialLineDialog() }

    _binding.phoneNumberEditText.setOnFocusChangeListener { _, hasFocus ->
      if (hasFocus) {
        _binding.phoneNumberLayout.setBackgroundResource(R.drawable.bg_textinput_selected_border)
      } else {
        _binding.phoneNumberLayout.setBackgroundResource(R.drawable.bg_login_fields)
        // On focus loss the full check runs, including the length rule.
        validatePhoneNumber(false)
      }
    }
    _binding.passwordEditText.setOnFocusChangeListener { _, hasFocus ->
      if (hasFocus) {
        _binding.passwordLayout.setBackgroundResource(R.drawable.bg_textinput_selected_border)
      } else {
        _binding.passwordLayout.setBackgroundResource(R.drawable.bg_login_fields)
      }
    }

    // Restores the saved number before the text watchers are added, so the restore does not run
    // validation or the leading-digit trimming.
    if (viewModel.savedPhoneNumber.isNotEmpty()) {
      _binding.phoneNumberEditText.setText(viewModel.savedPhoneNumber)
    }

    _binding.phoneNumberEditText.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
      override fun afterTextChanged(s: Editable?) {
        // Empty text skips validation here, so clearing the field does not show the empty-number
        // error until focus leaves the field.
        if (s.toString().isNotEmpty()) {
          validatePhoneNumber(true)
        }
        updateContinueButton()
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Removes the first character whenever the text does not start with '5'. setText calls
        // this watcher again, so leading characters keep being dropped until the text starts with
        // '5' or is empty.
        if (_binding.phoneNumberEditText.text.isNotEmpty() && _binding.phoneNumberEditText.text[0] != '5') {
          _binding.phoneNumberEditText.setText(_binding.phoneNumberEditText.text.toString().substring(1, _binding.phoneNumberEditText.text.toString().length))
        }

      }
    })

    _binding.passwordEditText.addTextChangedListener(object : TextWatcher {
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
      override fun afterTextChanged(s: Editable?) {
        s?.let {
          viewModel.passwordError = validatePassword(it.toString())
          viewModel.passwordValid.value =
            viewModel.passwordError == PasswordErrorEnum.NO_ERROR
          updatePasswordError()
        }
        // A password change also runs the full phone check with the length rule, so a too-short
        // number is flagged as soon as the user moves on to the password.
        validatePhoneNumber(false)
        updateContinueButton()
      }
    })

    _binding.marketingCheckBox.setOnCheckedChangeListener { _, isChecked ->
      viewModel.marketingState = if (isChecked) ContractState.APPLIED.state else ContractState.NONE.state
    }

    _binding.termsCheckBox.setOnCheckedChangeListener { _, isChecked ->
      viewModel.termsState = if (isChecked) ContractState.APPLIED.state else ContractState.NONE.state
      // Only terms and explicit consent affect the button. The marketing listener above does not
      // refresh it.
      updateContinueButton()
    }
    _binding.explicitConsentCheckBox.setOnCheckedChangeListener { _, isChecked ->
      viewModel.explicitConsentState = if (isChecked) ContractState.APPLIED.state else ContractState.NONE.state
      // Checking consent re-runs the full phone check, so a bad number is flagged before the user
      // tries to continue.
      if (isChecked) validatePhoneNumber(false)
      updateContinueButton()
    }
    setupPhoneNumberPicker()
  }

  private fun setupKvkkText() {
    val spannableText = SpannableString(getString(R.string.sign_up_kvkk_permission))
    val explicitConsentSpan = object : ClickableSpan() {
      override fun onClick(widget: View) {
        viewModel.onExplicitConsentLinkClicked()
      }
    }
    val kvkkSpan = object : ClickableSpan() {
      override fun onClick(widget: View) {
        viewModel.onKvkkLinkClicked()
      }
    }
    // The link ranges are fixed character positions in the permission text
    spannableText.setSpan(explicitConsentSpan, 38, 59, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    // Uses the same 38..59 range as the click span, so the link is both clickable and tinted. Both
    // ranges must stay inside the string length, or setSpan throws IndexOutOfBoundsException.
    spannableText.setSpan(
      ForegroundColorSpan(resources.getColor(R.color.figma_ghosted, requireContext().theme)),
      38, 59, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    // Second link. It must stay in step with the colour span below and with the wording of
    // sign_up_kvkk_permission.
    spannableText.setSpan(kvkkSpan, 63, 78, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannableText.setSpan(
      ForegroundColorSpan(resources.getColor(R.color.figma_ghosted, requireContext().theme)),
      63, 78, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    _binding.kvkkTextView.text = spannableText
    // Without LinkMovementMethod, the ClickableSpan onClick handlers never fire.
    _binding.kvkkTextView.movementMethod = LinkMovementMethod.getInstance()
    _binding.kvkkTextView.setTextAppearance(R.style.signUpCheckBoxTextView)
  }

  private fun onAlreadyMemberClicked(data: Void?) = navigateWithOptionalReset(
    SignUpFragmentDirections.actionSignUpFragmentToLoginFragment()
  )

  private fun onExplicitConsentClicked(data: Void?) = navigateWithOptionalReset(
    SignUpFragmentDirections.actionToPdfViewerDialog(PDFEnum.EXPLICIT_CONSENT)
  )

  private fun onKvkkClicked(data: Void?) = navigateWithOptionalReset(
    SignUpFragmentDirections.actionToPdfViewerDialog(PDFEnum.KVKK)
  )

  private fun onMarketingPermissionClicked(data: Void?) = navigateWithOptionalReset(
    SignUpFragmentDirections.actionToPdfViewerDialog(PDFEnum.MARKETING_PERMISSION)
  )


  private fun showOfficialLineDialog() {
    showDialogSafely(
      faultModel = DialogFaultModel(
        faultModel = FaultModel(
          message = getString(R.string.settings_official_line_description)
        ),
        iconType = DialogIconTypeEnum.OFFICIAL_LINE_ICON,
        positiveButtonMessageResId = R.string.settings_official_line_positive_text,
        positiveListener = {
          try {
            // startActivity throws ActivityNotFoundException when no app can handle the link. The
            // exception is only logged, so the dialog action does nothing in that case.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/905550000000")))
          } catch (e: Exception) {
            AppLogger.instance.log("Whatsapp not installed.")
          }
        },
        negativeButtonMessageResId = R.string.settings_official_line_negative_text,
        cancelable = true
      )
    )
  }

  /**
   * Shows or hides the progress bar based on the given state.
   *
   * @param isInProgress `true` to show the progress bar, otherwise it is hidden.
   */
  private fun onProgressBarState(isInProgress: Boolean?) = if (isInProgress == true) {
    // When the fragment is detached, context is null and no loader is shown. The hide branch
    // always runs.
    context?.let {
      LoaderDialogHolder.show(it, cancelable = false)
    }
  } else {
    LoaderDialogHolder.dismiss()
  }

  /**
   * Displays an error dialog with the specified model. For error code 11004 it also
   * navigates to login with the entered phone number.
   *
   * @param data The error to be displayed in the dialog.
   */
  private fun onShowErrorControl(data: DialogFaultModel?) {
    data?.let {
      // For fault code 11004 this navigates to login with the typed number, and then still shows
      // the dialog.
      if(it.faultModel?.code == 11004) {
        navigateWithOptionalReset(
          SignUpFragmentDirections.actionSignUpFragmentToLoginFragment(
            phoneNumber = _binding.phoneNumberEditText.text.toString()
          )
        )
      }
      showDialogSafely(it)
    }
  }

  /**
   * Handles the sign-up click by validating user input.
   *
   * If the password is valid, the explicit consent is accepted and a valid phone number is entered,
   * an SMS OTP is requested for the full phone number.
   *
   * - If the phone number or password is invalid, the field is marked and an error dialog is shown.
   * - If the explicit consent is not accepted, a notification is shown to the user.
   *
   * @param data Event payload, unused.
   */
  private fun onSignUpClicked(data: Void?) {
    when {
      // Requires passwordValid to be exactly true, so a null value falls through to the branches
      // below. Branch order matters: the first match wins, so an empty phone number is reported
      // before an invalid password, and that before missing consent.
      viewModel.passwordValid.value == true && _binding.explicitConsentCheckBox.isChecked && _binding.phoneNumberEditText.text.isNotEmpty() -> {
        if (viewModel.phoneValid.value == true) {
          viewModel.sendOtp(_binding.countryCodePicker.fullNumberWithPlus.toString(), SMSFlowModel.SIGN_UP.state)
        } else {
          _binding.phoneNumberLayout.setBackgroundResource(R.drawable.bg_textinput_error_border)
          showDialogSafely(
            DialogFaultModel(
              faultModel = FaultModel(
                message = getString(R.string.sign_up_this_wrong_phone_number)
              )
            )
          )
        }
      }

      // Reached when the phone field is empty. The password highlight is reset so only the phone
      // field is marked.
      _binding.phoneNumberEditText.text.isEmpty() -> {
        _binding.passwordLayout.setBackgroundResource(R.drawable.bg_login_fields)
        _binding.phoneNumberLayout.setBackgroundResource(R.drawable.bg_textinput_error_border)

        showDialogSafely(
          DialogFaultModel(
            faultModel = FaultModel(
              message = getString(R.string.sign_up_this_wrong_phone_number)
            )
          )
        )

      }

      viewModel.passwordValid.value == false -> {
        _binding.passwordLayout.setBackgroundResource(R.drawable.bg_textinput_error_border)
        _binding.phoneNumberLayout.setBackgroundResource(R.drawable.bg_login_fields)
        showDialogSafely(
          DialogFaultModel(
            faultModel = FaultModel(
              message = getString(R.string.sign_up_this_wrong_password_criteria)
            )
          )
        )
      }

      // Reached only when the phone number is present and the password is not known to be invalid.
      !_binding.explicitConsentCheckBox.isChecked -> {
        _binding.passwordLayout.setBackgroundResource(R.drawable.bg_login_fields)
        _binding.phoneNumberLayout.setBackgroundResource(R.drawable.bg_login_fields)
        showDialogSafely(
          DialogFaultModel(
            faultModel = FaultModel(
              message = getString(R.string.sign_up_this_apply_customer)
            )
          )
        )
      }
    }
  }

  private fun onSmsSuccess(isSmsSuccess: Boolean?) {
    if (isSmsSuccess == true) {
      // The analytics event is logged before navigating away, while requireContext still succeeds.
      AnalyticsTracker.logEvent2(this.requireContext(), EventDataTypes.REGISTER_SMS_OTP_SHOW)
      with(mainViewModel.signUpModel) {
        // Copies the picker-validated number, which is empty if the picker last reported the
        // number as invalid.
        this.phoneNumber = viewModel.phoneNumber
        // Only the encrypted password is stored in signUpModel; the plain text stays in the field.
        password = EncryptionHelper.getInstance().encrypt(_binding.passwordEditText.text.toString(), true)
        termsConditions = viewModel.termsState
        explicitConsent = viewModel.explicitConsentState
        marketingCommunications = viewModel.marketingState
        deviceId = AppConfig.androidIdKey
      }

      navigateWithOptionalReset(
        SignUpFragmentDirections.actionSignUpFragmentToSmsVerificationFragment(
          viewModel.phoneNumber, SMSVerificationRoot.SIGN_UP
        )
      )
    }
  }

  private fun onTermsOfUseClicked(data: Void?) = navigateWithOptionalReset(
    SignUpFragmentDirections.actionToPdfViewerDialog(PDFEnum.TERMS_OF_USE)
  )

  /**
   * Displays a balloon with password strength guidelines when the hint button is clicked.
   *
   * This function dynamically modifies the balloon's layout, hiding the title
   * and showing the long title with a predefined message. It also sets up a close button
   * to allow the user to dismiss the balloon.
   *
   * @param data Optional parameter, unused in this function.
   */
  private fun passwordStrengthBalloonClicked(data: Void?) {
    // Create a password strength balloon for user guidance
    val passwordStrengthBalloon = Balloon.Builder(requireContext())
      .setLayout(R.layout.item_text_ballon)
      .setHeight(Integer.MIN_VALUE)
      .setWidthRatio(0.9f)
      .setArrowSize(20)
      .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
      .setArrowOrientation(ArrowOrientation.BOTTOM)
      .setMarginLeft(20)
      .setMarginBottom(5)
      .setCornerRadius(10f)
      .setLifecycleOwner(viewLifecycleOwner)
      .setDismissWhenTouchOutside(true)
      .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.figma_primary))
      .setBalloonAnimation(BalloonAnimation.CIRCULAR)
      .build()

    // Hides the default title so only the long title with the password rules is visible.
    passwordStrengthBalloon.getContentView().findViewById<View>(com.appsflyer.R.id.title).hide()

    // Make the long title visible and set it to the password criteria message
    val longTitle = passwordStrengthBalloon.getContentView().findViewById<TextView>(R.id.longTitle)
    longTitle.show()
    longTitle.setText(R.string.sign_up_page_password_rules)

    // Set up the close button to dismiss the balloon
    passwordStrengthBalloon.getContentView().findViewById<ImageView>(R.id.closeButton).apply {
      setOnClickListener {
        passwordStrengthBalloon.dismiss()
      }
    }

    passwordStrengthBalloon.showAlignTop(_binding.passwordStrengthButton)

  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ) = SignUpBinding.inflate(inflater, container, false).apply {
    // _binding is lateinit and set only here. Any listener or observer running before onCreateView
    // would throw UninitializedPropertyAccessException.
    _binding = this
  }.root

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    observeLiveData(viewModel.termsOfUseEvent, ::onTermsOfUseClicked)
    observeLiveData(viewModel.signUpEvent, ::onSignUpClicked)
    observeLiveData(viewModel.marketingEvent, ::onMarketingPermissionClicked)
    observeLiveData(viewModel.otpSent, ::onSmsSuccess)
    observeLiveData(viewModel.alreadyMemberEvent, ::onAlreadyMemberClicked)
    observeLiveData(viewModel.loading, ::onProgressBarState)
    observeLiveData(viewModel.kvkkEvent, ::onKvkkClicked)
    observeLiveData(viewModel.explicitConsentEvent, ::onExplicitConsentClicked)
    observeLiveData(viewModel.faultDialog, ::onShowErrorControl)
    observeLiveData(viewModel.passwordStrengthEvent, ::passwordStrengthBalloonClicked)
    // Binds LiveData in the layout to the view lifecycle, so bound values stop updating once the
    // view is destroyed.
    _binding.lifecycleOwner = viewLifecycleOwner
    _binding.viewModel = viewModel

    // requireArguments throws IllegalStateException if the fragment was opened without arguments.
    val params = SignUpFragmentArgs.fromBundle(requireArguments())

    viewModel.loadArgs(params)

    setBackNavigation(SignUpFragmentDirections.actionFromSignUpFragmentToLogin())

    encryptionHelper = AnimationHelper(requireContext())
    // Listeners are set after the observers and binding, so the restored phone number and the KVKK
    // spans use the bound view model.
    setupListeners()

    AnalyticsTracker.logEvent2(this.requireContext(), EventDataTypes.REGISTER_SHOW)

  }
}
