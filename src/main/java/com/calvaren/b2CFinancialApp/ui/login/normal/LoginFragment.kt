/*
 * Drives the phone-and-password login screen: it wires a country code picker to the phone field,
 * restores a remembered number, and routes taps and results between the view and LoginViewModel.
 * Input flows one way, through the picker's validity listener, which writes formVisible and an
 * E.164 phoneNumber into the view model, and login, success and fault handling all read those two
 * values back. The view model's LiveData streams are observed in onViewCreated, and each is sent
 * to one handler here that shows a dialog, navigates, or finishes into HomeActivity. Flags kept in
 * PrefsStore (remember-me, the biometric setting, the stored token) carry state from one visit of
 * the screen to the next.
 */
package com.calvaren.b2CFinancialApp.ui.login.normal

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.biometric.BiometricManager
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.github.iielse.switchbutton.SwitchView
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.maslak.calvaren.R
import app.databinding.FragmentLoginBinding
import com.calvaren.b2CFinancialApp.models.enums.DialogIconTypeEnum
import com.calvaren.b2CFinancialApp.models.enums.EventDataTypes
import com.calvaren.b2CFinancialApp.models.forgotpassword.ForgotPasswordRoot
import com.calvaren.b2CFinancialApp.models.login.normal.AuthenticationResultState
import com.calvaren.b2CFinancialApp.models.login.normal.LoginState
import com.calvaren.b2CFinancialApp.models.passwordreset.PasswordResetRoot
import com.calvaren.b2CFinancialApp.models.retrofit.FaultModel
import com.calvaren.b2CFinancialApp.ui.BaseActivity
import ui.dialog.DialogFaultModel
import com.calvaren.b2CFinancialApp.ui.captcha.CaptchaDialogActivity
import com.calvaren.b2CFinancialApp.ui.home.HomeActivity
import com.calvaren.b2CFinancialApp.ui.passwordreset.PasswordResetFragmentArgs
import com.calvaren.b2CFinancialApp.ui.login.biometric.LoginBiometricFragmentArgs as SignUpFragmentArgs
import com.calvaren.b2CFinancialApp.utils.observeLiveData
import com.calvaren.b2CFinancialApp.utils.viewBindingDelegate as viewBinding
import app.repository.AppConfig
import dagger.hilt.android.AndroidEntryPoint
import app.util.AnalyticsTracker
import app.util.AppUtils
import app.util.LoaderDialogHolder
import app.util.PrefsStore
import javax.inject.Inject
import kotlin.system.exitProcess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLogger
import security.RootChecker
import app.network.service.SessionPreferences

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment(R.layout.fragment_login) {

    /**
     * Used only in onLoginSuccess, to mark the session logged in and terms accepted before
     * HomeActivity is started.
     */
    @Inject
    lateinit var appManagerService: SessionPreferences
    /**
     * Scoped to this fragment by viewModels(), so the phone number, formVisible and pending events
     * outlive a view recreation.
     */
    private val viewModel: LoginViewModel by viewModels()
    private val binding by viewBinding(FragmentLoginBinding::bind)
    // Set at the start when biometric login is on: the remembered number, once restored, opens the biometric screen.
    private var biometricForRemembered = false

    // Progress bar visibility control
    private fun onProgressState(isInProgress: Boolean?) {
        // A null value is treated like false, so the loader is dismissed.
        if (isInProgress == true) {
            context?.let {
                LoaderDialogHolder.show(it, false)
            }
        } else {
            LoaderDialogHolder.dismiss()
        }
    }

    // Exits the app when triggered (e.g., when device is rooted)
    private fun exitApp(view: View) {
        exitProcess(0)
    }

    /**
     * Decorates the fault dialog according to its fault code before showing it. If AppUtils finds
     * a link in the fault, the positive button opens that link and the code-specific setup is
     * skipped. A code with no branch here is shown as it arrived.
     */
    private fun showError(data: DialogFaultModel?) {
        data?.let {
            val linkOrNull = AppUtils.stripUrlFromFaultMessage(it)
            if (linkOrNull != null) {
                it.positiveListener = View.OnClickListener { openLink(linkOrNull) }
            } else {
                when (it.faultModel?.code) {
                    11003 -> {
                        // The field borders are restyled only while the fragment has a context, so
                        // a fault that arrives while detached is shown with its default buttons.
                        if (context != null) {
                            binding.phoneLayout.setBackgroundResource(R.drawable.bg_login_fields)
                            binding.passwordLayout.setBackgroundResource(R.drawable.bg_textinput_error_border)
                            it.positiveButtonMessageResId = R.string.login_wrong_password_retry
                            it.negativeButtonMessageResId = R.string.login_wrong_password_forgot
                            it.negativeListener = View.OnClickListener { navigateWithPhone(it) }
                            it.iconType = DialogIconTypeEnum.WARNING_ICON
                        }
                    }

                    11001 -> {
                        it.positiveButtonMessageResId = R.string.frozen_account_update_my_password
                        it.negativeButtonMessageResId = R.string.forgot_password_cancel
                        it.positiveListener = View.OnClickListener { navigateFrozenAccount(it) }
                        it.iconType = DialogIconTypeEnum.NOT_FOUND_ICON
                    }

                    // This code replaces the dialog with navigation to sign-up, carrying the typed
                    // number.
                    11010 -> {
                        // Navigate to sign-up with the entered phone number
                        navigateToSignup()
                        return // navigate yaptıysak dialog göstermeye gerek yok
                    }
                }
            }
            showDialogSafely(it)
        }
    }

    private fun openLink(link: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    // Navigates with the entered phone number
    private fun navigateWithPhone(view: View) {
        // Passes the field's text, as formatted on screen, not the E.164 value held by the view
        // model.
        navigateWithOptionalReset(
            LoginFragmentDirections.actionFromLoginToForgot(
                phoneNumber = binding.editTextPhoneNumber.text.toString()
            )
        )
    }

    // Navigates to the locked forgot password flow
    private fun navigateFrozenAccount(view: View) {
        navigateWithOptionalReset(
            LoginFragmentDirections.actionFromLoginToForgot(
                phoneNumber = binding.editTextPhoneNumber.text.toString(),
                forgotPasswordRoot = ForgotPasswordRoot.ACCOUNT_FROZEN
            )
        )
    }

    private fun navigateToSignup() {
        navigateWithOptionalReset(
            LoginFragmentDirections.actionFromLoginToSignUp(
                binding.editTextPhoneNumber.text.toString()
            )
        )
    }

    // Saves whether user wants "Remember me"
    private fun handleRememberMeToggle() {
        // Reads the switch after the state listener has already toggled it, so this is the new
        // state. Both branches set the same subtitle, and the stored SETTINGS_REMEMBER_ME flag is
        // what initViews reads on the next visit.
        val isChecked = binding.switchView.isOpened
        if (isChecked) {
            viewModel.setRememberedPhone(binding.editTextPhoneNumber.text.toString())
            viewModel.loginState.postValue(LoginState.CHECKED)
            binding.textViewLoginSubtitle.setText(R.string.login_page_sign_up_title)
            context?.let {
                PrefsStore(it).putBoolean("SETTINGS_REMEMBER_ME", true)
            }
        } else {
            viewModel.clearCheckBox()
            viewModel.loginState.postValue(LoginState.NOT_CHECKED)
            binding.textViewLoginSubtitle.setText(R.string.login_page_sign_up_title)
            context?.let {
                PrefsStore(it).putBoolean("SETTINGS_REMEMBER_ME", false)
            }
        }
    }

    // Saves phone number based on switch state
    private fun savePhoneIfRemember() {
        // Runs only after a successful login, so a number is remembered only once it has logged
        // in. What is stored is the field's formatted text, which initViews later puts back into
        // the same field.
        if (binding.switchView.isOpened) {
            viewModel.setRememberedPhone(binding.editTextPhoneNumber.text.toString())
        } else {
            viewModel.clearCheckBox()
        }
    }

    /**
     * Called from initViews and again on each login tap. The listener keeps formVisible and
     * phoneNumber in step with the field: a valid number gives formVisible true with the full
     * number, and anything else gives false with an empty string.
     */
    private fun initializePhoneInput() {
        // Bind the CCP to the phone EditText
        binding.countryCodePicker.registerCarrierNumberEditText(binding.editTextPhoneNumber)

        // Turn on auto-formatting
        binding.countryCodePicker.setNumberAutoFormattingEnabled(true)

        // Listen for when the user’s input is fully valid (all digits + right length)
        binding.countryCodePicker.setPhoneNumberValidityChangeListener { isValid ->
            viewModel.formVisible.value = isValid

            if (isValid) {
                // Save the number in E.164 form
                val fullE164: String = binding.countryCodePicker.fullNumberWithPlus
                // The picker's selected country code is joined to the digits with a leading '+',
                // which is the form sent to login and passed to the biometric screen.
                viewModel.phoneNumber.value = fullE164
            } else {
                viewModel.phoneNumber.value = ""
            }
        }
    }


    // Sets up all view interactions
    private fun initViews() = with(binding) {

        // The toolbar's image button opens the official-line dialog.
        includedToolbar.imageButton.setOnClickListener {
            showOfficialLineDialog()
        }

        AppUtils.keepCursorAtEnd(editTextPhoneNumber)

        // Only the stored-number read runs on this IO scope, and all view writes are switched back
        // to Main.
        val loginViewModel = CoroutineScope(Dispatchers.IO)

        // PrefsStore defaults the flag to true when it was never saved, so remember-me starts on.
        // A null context makes the comparison false, and the switch is turned off.
        val rememberMe = context?.let {
            PrefsStore(it).getBoolean(
                "SETTINGS_REMEMBER_ME",
                true
            )
        } == true
        if (rememberMe) {
            loginViewModel.launch {
                // With no stored number the coroutine ends, and the field and switch stay as they
                // are.
                val rememberedPhone = this@LoginFragment.viewModel.storedPhoneNumber ?: return@launch
                withContext(Dispatchers.Main) {
                    // Setting the text goes through the picker registered at the end of initViews,
                    // whose validity listener fills phoneNumber, and that value is read just
                    // below.
                    binding.editTextPhoneNumber.setText(rememberedPhone)
                    binding.switchView.isOpened = true
                    // The restored number only, not one typed later (the field's listener sets phoneNumber for each valid number).
                    this@LoginFragment.viewModel.phoneNumber.value?.takeIf { biometricForRemembered && it.isNotEmpty() }
                        ?.let {
                            // This screen's loader (the stored token's logout) would stay over the next screen.
                            LoaderDialogHolder.dismiss()
                            navigateToId(R.id.loginBiometricFragment, bundleOf("phoneNumber" to it))
                        }
                }
            }
        } else {
            // Remember-me is off, so the switch is shown closed and no stored number is restored.
            binding.switchView.isOpened = false
        }


        // toggleSwitch runs before handleRememberMeToggle so that the handler reads the switch's
        // new isOpened state.
        switchView.setOnStateChangedListener(object :
            SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView?) {
                view?.toggleSwitch(true)
                handleRememberMeToggle()
            }

            override fun toggleToOff(view: SwitchView?) {
                view?.toggleSwitch(false)
                handleRememberMeToggle()
            }

        })

        // A number passed in the fragment arguments fills the field and opens the switch. It is
        // written now, while the remembered number is written later on the main thread, so when
        // both exist the remembered one can replace it.
        val phoneNumber = SignUpFragmentArgs.fromBundle(requireArguments()).phoneNumber
        if (phoneNumber.isNotEmpty()) {
            binding.editTextPhoneNumber.setText(phoneNumber)
            binding.switchView.isOpened = true
        }

        // Toggle background styles on focus
        editTextPhoneNumber.onFocusChangeListener =
            View.OnFocusChangeListener { focusedView, hasFocus -> onPhoneFocusChanged(focusedView, hasFocus) }

        editTextPassword.onFocusChangeListener =
            View.OnFocusChangeListener { focusedView, hasFocus ->
                onPasswordFocusChanged(
                    focusedView,
                    hasFocus
                )
            }

        // Ensure phone starts with '5'
        editTextPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each non-'5' first character is dropped, and setText fires this watcher again,
                // so leading characters are stripped one per pass. Example: "05321" becomes
                // "5321", and "123" becomes "23", then "3", then "", where the empty check stops
                // it.
                if (editTextPhoneNumber.text.isNotEmpty() && editTextPhoneNumber.text[0] != '5') {
                    val input = editTextPhoneNumber.text.toString()
                    editTextPhoneNumber.setText(input.substring(1, input.length))
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Registered last, so the watchers above are already in place before the picker takes over
        // the field.
        initializePhoneInput()
    }

    // Visual change when focused
    private fun onPhoneFocusChanged(view: View?, hasFocus: Boolean) {
        // The two focus handlers only swap the field's border drawable.
        binding.phoneLayout.setBackgroundResource(if (hasFocus) R.drawable.bg_textinput_selected_border else R.drawable.bg_login_fields)
    }

    private fun onPasswordFocusChanged(view: View?, hasFocus: Boolean) {
        binding.passwordLayout.setBackgroundResource(if (hasFocus) R.drawable.bg_textinput_selected_border else R.drawable.bg_login_fields)
    }

    // Final steps after successful login
    private fun onLoginSuccess() {
        // Stores or clears the remembered number first, while the view still exists.
        savePhoneIfRemember()

        context?.let {
            // On the very first successful login, SETTINGS_FACE_TOUCH_ID is set to whether weak
            // biometrics can authenticate on this device. On later logins the flag is left alone,
            // keeping whatever was stored. The screen reads it on its next visit to decide on
            // biometric login.
            val firstTime = PrefsStore(it).getBoolean("FACEID_FOR_FIRST_LOGIN", false)

            if (!firstTime) {
                PrefsStore(it).putBoolean("FACEID_FOR_FIRST_LOGIN", true)
                PrefsStore(it).putBoolean("SETTINGS_FACE_TOUCH_ID", BiometricManager.from(it).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS)
            }

            appManagerService.setLoggedIn(true)
            appManagerService.setTermsAccepted(true)

            // Everything here runs only with a context. Without one, the session is not marked and
            // no navigation happens.
            finishAndStartActivity(Intent(context, HomeActivity::class.java))
        }
    }

    private fun controlBioClicked(data: Unit?) {
        // Only an explicit false shows the unsupported dialog, and a null availability takes the
        // else branch.
        if (viewModel.isBiometricAvailable == false) {
            showDialogSafely(
                DialogFaultModel(
                    faultModel = FaultModel(
                        message = getString(R.string.login_page_biometric_not_supported)
                    )
                )
            )
        } else {
            viewModel.formVisible.value == true
        }
    }

    // Navigates to the forgot password flow with the entered phone number
    private fun controlForgotPasswordClicked(data: Unit?) {
        navigateWithOptionalReset(
            LoginFragmentDirections.actionFromLoginToForgot(
                phoneNumber = binding.editTextPhoneNumber.text.toString()
            )
        )
    }

    // Triggered when login button is clicked
    private fun controlLoginClicked(data: Unit?) {
        // Hides the keyboard first, then re-registers the picker before formVisible is read.
        view?.let {
            AppUtils.hideKeyboardFromView(requireContext(), it)
        }
        initializePhoneInput()
        if (viewModel.formVisible.value == true) {
            viewModel.phoneNumber.value?.let {
                // Login starts only when the number is valid and phoneNumber is non-null. The
                // password is sent as typed, together with AppConfig.androidIdKey and 0.
                viewModel.login(it, binding.editTextPassword.text.toString(), AppConfig.androidIdKey, 0)
            }
        } else {
            showDialogSafely(
                DialogFaultModel(
                    faultModel = FaultModel(message = getString(R.string.login_page_invalid_phone_format)),
                    positiveButtonMessageResId = R.string.error_try_again,
                    iconType = DialogIconTypeEnum.WARNING_ICON
                )
            )
        }
    }

    // Handles results from login attempt
    private fun controlLoginInformation(authenticationSuccess: Boolean?) {
        // Only a true flag is handled, and the outcome itself is read from authResult. A SUCCESS
        // result counts only while formVisible is still true. If isObligatory is set, the
        // password-change dialog is shown and the return skips onLoginSuccess, so the session is
        // not marked logged in.
        if (authenticationSuccess == true) {
            viewModel.authResult.value?.let { authState ->
                if (authState == AuthenticationResultState.SUCCESS && viewModel.formVisible.value == true) {
                    if (viewModel.isObligatory.value == true) {
                        showDialogSafely(
                            DialogFaultModel(
                                faultModel = FaultModel(message = getString(R.string.login_page_change_password_desc)),
                                positiveButtonMessageResId = R.string.login_page_change_change_password,
                                positiveListener = View.OnClickListener { onChangePasswordClicked(it) },
                                iconType = DialogIconTypeEnum.WARNING_ICON
                            )
                        )
                        return
                    }
                    onLoginSuccess()
                } else {
                    // postValue applies asynchronously, so formVisible may not yet read true in
                    // the branches below.
                    viewModel.formVisible.postValue(true)
                    // CAPTCHA opens CaptchaDialogActivity and NONE shows the frozen-account
                    // dialog. Every other state, including a SUCCESS that arrived while
                    // formVisible was not true, does nothing further.
                    when (authState) {
                        AuthenticationResultState.CAPTCHA -> {
                            val context = context
                            val intent = Intent(
                                context,
                                CaptchaDialogActivity::class.java
                            )
                            context?.startActivity(intent)
                        }

                        AuthenticationResultState.NONE -> {
                            showDialogSafely(
                                DialogFaultModel(
                                    faultModel = FaultModel(message = getString(R.string.login_frozen_account)),
                                    positiveButtonMessageResId = R.string.frozen_account_update_my_password,
                                    negativeButtonMessageResId = R.string.forgot_password_cancel,
                                    positiveListener = View.OnClickListener { onFrozenAccountClicked(it) },
                                    iconType = DialogIconTypeEnum.NOT_FOUND_ICON
                                )
                            )
                        }

                        AuthenticationResultState.SUCCESS -> {}
                        AuthenticationResultState.NOT_FOUND -> {}
                        AuthenticationResultState.FROZEN -> {}
                        AuthenticationResultState.RETRY -> {}
                    }
                }
            }
        }
    }

    private fun onChangePasswordClicked(view: View) {
        // The arguments are built separately with FROM_LOGIN and sent with the action's id, rather
        // than through the directions object.
        val bundle = PasswordResetFragmentArgs(PasswordResetRoot.FROM_LOGIN).toBundle()

        navigateToId(LoginFragmentDirections.actionToPasswordReset().actionId, bundle)
    }

    private fun onFrozenAccountClicked(view: View) {
        navigateWithOptionalReset(
            LoginFragmentDirections.actionFromLoginToForgot(
                phoneNumber = binding.editTextPhoneNumber.text.toString(),
                forgotPasswordRoot = ForgotPasswordRoot.ACCOUNT_FROZEN
            )
        )
    }

    private fun controlRefreshPageState(isRefreshPageState: Boolean?) {
        // A true loading value reopens this screen through the login-to-login action, while false
        // or null is ignored.
        if (isRefreshPageState == true) {
            navigateWithOptionalReset(LoginFragmentDirections.actionFromLoginToLogin())
        }
    }

    private fun controlSignUpClicked(data: Unit?) {
        navigateWithOptionalReset(LoginFragmentDirections.actionFromLoginToSignUp())
    }

    // Logs out if previous token exists
    private fun checkStoredToken() {
        // A non-empty token left from an earlier session is logged out. The token is cleared to ""
        // only in the logout callback, so until that runs a later visit would send it again.
        val token = PrefsStore(requireContext()).getString("USER_PREFERENCE_TOKEN")
        if (!token.isNullOrEmpty()) {
            viewModel.logout(token) {
                PrefsStore(requireContext()).putString("USER_PREFERENCE_TOKEN", "")
            }
        }
    }

    // Signs into Firebase Realtime DB with custom token
    private fun onFirebaseAnonymousAuth(customToken: String?) {
        // A null token does nothing. The completion listener is tied to the host activity, so only
        // the outcome is logged.
        customToken?.let { Firebase.auth.signInWithCustomToken(it) }?.addOnCompleteListener(requireActivity()) {
            onFirebaseSignInComplete(it)
        }
    }

    // Firebase login callback
    private fun onFirebaseSignInComplete(task: Task<*>) {
        if (task.isSuccessful) {
            AppLogger.d("Firebase Real Time Db connection successful")
        } else {
            AppLogger.e("Firebase Real Time Db connection error")
        }
    }

    // Shows dialog for official line (Whatsapp)
    private fun showOfficialLineDialog() {
        showDialogSafely(
            DialogFaultModel(
                faultModel = FaultModel(message = getString(R.string.settings_official_line_description)),
                positiveButtonMessageResId = R.string.settings_official_line_positive_text,
                negativeButtonMessageResId = R.string.settings_official_line_negative_text,
                positiveListener = View.OnClickListener { openWhatsApp(it) },
                iconType = DialogIconTypeEnum.OFFICIAL_LINE_ICON,
                cancelable = true
            )
        )
    }

    // Opens Whatsapp direct chat
    private fun openWhatsApp(view: View) {
        try {
            // The chat link is fixed. If no app can open it, startActivity throws and the
            // exception is only logged.
            val url = "https://wa.me/900000000000"
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            AppLogger.e("Whatsapp not installed.")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The data-binding layout gets this view's lifecycle and the view model, so bound
        // expressions observe LiveData only while the view exists.
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@LoginFragment.viewModel
        }

        // Each event stream is routed to the handler referenced here. For example, logoutEvent
        // runs the login-tap handler and captchaEvent runs the forgot-password navigation, so the
        // handler names, not the stream names, tell what follows.
        viewModel.run {
            observeLiveData(logoutEvent, this@LoginFragment::controlLoginClicked)
            observeLiveData(retryEvent, this@LoginFragment::controlSignUpClicked)
            observeLiveData(captchaEvent, this@LoginFragment::controlForgotPasswordClicked)
            observeLiveData(fingerprintEvent, this@LoginFragment::controlBioClicked)
            observeLiveData(loading, this@LoginFragment::controlRefreshPageState)
            observeLiveData(loginSuccess, this@LoginFragment::controlLoginInformation)
            observeLiveData(progressVisible, this@LoginFragment::onProgressState)
            observeLiveData(firebaseToken, this@LoginFragment::onFirebaseAnonymousAuth)
            observeLiveData(dialogFault, this@LoginFragment::showError)
        }

        // Handle concurrent session errors
        with(AppConfig) {
            // The flag is reset before the dialog is shown, so the multiple-login message appears
            // once per setting.
            if (isPremium) {
                isPremium = false
                showDialogSafely(
                    DialogFaultModel(
                        faultModel = FaultModel(message = getString(R.string.multiple_login_error))
                    )
                )
            }
        }

        // Block if device is rooted
        if (RootChecker(context).check()) {
            // The dialog's positive button ends the process, but setup below continues while the
            // dialog is open.
            showDialogSafely(
                DialogFaultModel(
                    faultModel = FaultModel(message = getString(R.string.root_error_description)),
                    positiveListener = View.OnClickListener(::exitApp)
                )
            )
        }

        // Log out any stored token and set up views
        checkStoredToken()
        // checkStoredToken runs first, so the logout it starts may show the loader that the
        // biometric branch in initViews dismisses.
        initViews()

        // Requires the host activity to be a BaseActivity, since the cast throws otherwise. Only
        // one route is taken, in order: notification request, then onboarding, then biometric
        // login. The onboarding flag is cleared so sign-up is opened once.
        if (!viewModel.hasNotificationPermission(requireActivity() as BaseActivity) && viewModel.shouldShowNotificationRequest()) {
            navigateWithOptionalReset(LoginFragmentDirections.actionToNotificationRequest())
        } else if (AppConfig.onboardingDisplayed) {
            navigateWithOptionalReset(LoginFragmentDirections.actionFromLoginToSignUp())
            AppConfig.onboardingDisplayed = false
        } else if (context?.let { PrefsStore(it).getBoolean("SETTINGS_FACE_TOUCH_ID", false) } == true && SignUpFragmentArgs.fromBundle(requireArguments()).phoneNumber.isEmpty()) {
            // The biometric screen logs in the remembered number once it is restored (initViews).
            biometricForRemembered = true
        }
        // Logged on every view creation, including recreations.
        AnalyticsTracker.logEvent2(
            requireContext(),
            EventDataTypes.LOGIN_SHOW
        )

        // Back finishes the host activity instead of leaving this screen for an earlier one.
        setBackPressHandler {
            activity?.finish()
        }
    }

}
