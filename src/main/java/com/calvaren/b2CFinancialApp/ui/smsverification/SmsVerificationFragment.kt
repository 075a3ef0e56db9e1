/*
 * Runs the SMS one-time-code screen for the sign-up and forgot-password flows. Arguments set the
 * flow and phone number on SmsVerificationViewModel, and the fragment reacts to that view model's
 * LiveData: it submits the code, shows errors and loading, navigates on success or back, and signs
 * in to Firebase with a custom token. The code is typed through SmsCodeField over a six-column
 * grid, or filled from an SMS caught by a receiver, or from a string posted to the activity-scoped
 * MainViewModel. Two one-second Timer countdowns, whose Timer objects and seconds live in the view
 * model, drive the time-up dialog and the resend link. stopTimersAndReceiver ends both countdowns
 * and the receiver, and onDestroy keeps them going across a configuration change.
 */
package com.calvaren.b2CFinancialApp.ui.smsverification

import android.content.BroadcastReceiver
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.sms.ui.SmsCodeAdapter
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.models.enums.DialogIconTypeEnum
import com.calvaren.b2CFinancialApp.models.passwordreset.PasswordResetRoot
import com.calvaren.b2CFinancialApp.models.retrofit.FaultModel
import com.calvaren.b2CFinancialApp.models.smsverification.SMSFlowModel
import com.calvaren.b2CFinancialApp.models.smsverification.SMSVerificationRoot
import ui.dialog.DialogFaultModel
import com.calvaren.b2CFinancialApp.ui.mainactivity.MainViewModel
import com.calvaren.b2CFinancialApp.ui.passwordreset.PasswordResetFragmentArgs
import com.calvaren.b2CFinancialApp.utils.hide
import com.calvaren.b2CFinancialApp.utils.observeLiveData
import com.calvaren.b2CFinancialApp.utils.setVisibleOrGone
import com.calvaren.b2CFinancialApp.utils.show
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SmsVerificationBinding
import logging.AppLogger
import app.util.LoaderDialogHolder
import app.util.SmsCodeField
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SmsVerificationFragment : Hilt_SmsVerificationFragment(R.layout.fragment_sms_verification) {

    /**
     * Inflated in onCreateView and used by every UI method afterwards, so none of them may run
     * before onCreateView.
     */
    private lateinit var _binding: SmsVerificationBinding
    /**
     * Assigned in onViewCreated only after the adapter exists, because SmsCodeField is built from
     * that adapter and the hidden code EditText.
     */
    private lateinit var otpCodeManager: SmsCodeField
    private lateinit var otpRecyclerViewAdapter: SmsCodeAdapter
    /**
     * Scoped to this fragment but retained across configuration changes, which is why the
     * countdown values and Timer objects are kept here rather than in the fragment.
     */
    private val viewModel by viewModels<SmsVerificationViewModel>()
    /**
     * Activity-scoped and shared with other screens: it carries the sign-up model, the registered
     * SMS receiver (in loadingLiveData) and code strings posted by other components (in
     * resultLiveData).
     */
    private val mainViewModel by activityViewModels<MainViewModel>()

    /**
     * init ui
     */
    private fun initUi() {
        _binding.whatsappButton.imageButton.setOnClickListener { showOfficialLineDialog() }
        // Both countdowns only schedule if their Timer in the view model is non-null, so after
        // stopTimersAndReceiver has nulled them these calls do nothing.
        startResendTimer()
        startExpiryTimer()

        // Only the sign-up flow changes the button text and hides the cancel text; other flows
        // keep the layout defaults.
        if (viewModel.verificationRoot.equals(SMSVerificationRoot.SIGN_UP))  {
            _binding.applyButton.setText(R.string.sms_verification_complete_my_registeration)
            _binding.smsTextViewCancel.hide()
        }
        // The phone number is wrapped in bold tags and put in front of the localized sentence
        // before being parsed as HTML.
        _binding.verificationInfoText.text = Html.fromHtml(
            "<b>" + viewModel.phoneNumber + "</b> " + getString(R.string.sms_text_view_verification)
        )
    }

    /**
     * Called from SmsCodeField's filled state, so the button is enabled only while every code cell
     * holds a digit.
     */
    private fun setApplyButtonAvailable(available: Boolean) {
        if (available) {
            _binding.applyButton.isEnabled = true
            _binding.applyButton.setBackgroundResource(R.drawable.bg_default_continue)
        } else {
            _binding.applyButton.isEnabled = false
            _binding.applyButton.setBackgroundResource(R.drawable.bg_default_inactive_continue)
        }
    }

    private fun showOfficialLineDialog() {
        showDialogSafely(
            DialogFaultModel(
                FaultModel(
                    message = getString(R.string.settings_official_line_description)
                ),
                positiveButtonMessageResId = R.string.settings_official_line_positive_text,
                negativeButtonMessageResId = R.string.settings_official_line_negative_text,
                positiveListener = View.OnClickListener {
                    // The positive button opens this fixed URL with ACTION_VIEW; any exception,
                    // such as no app handling the intent, is only logged.
                    val number = "https://wa.me/900000000000"
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(number)
                        startActivity(intent)
                    } catch (e: Exception) {
                        AppLogger.error("Whatsapp not installed.")
                    }
                },
                iconType = DialogIconTypeEnum.OFFICIAL_LINE_ICON,
                cancelable = true
            )

        )
    }

    /**
     * Each LiveData is paired with the handler beside it, for example sendingOtp drives
     * onApplyClicked, resendEnabled drives onBackClicked and dialogShown drives
     * resendButtonClicked, so renaming one side means checking the pairing here.
     */
    private fun observeLiveData() {
        observeLiveData(viewModel.sendingOtp, ::onApplyClicked)
        observeLiveData(viewModel.firebaseAuthTokenData, ::onMessageReceived)
        observeLiveData(viewModel.codeVerified, ::onSuccess)
        observeLiveData(viewModel.codeMismatch, ::onFailedState)
        observeLiveData(viewModel.isLoading, ::onProgressState)
        observeLiveData(viewModel.resendEnabled, ::onBackClicked)
        observeLiveData(viewModel.dialogFault, ::showDialogSafely)
        observeLiveData(viewModel.loginRequested, ::onFirebaseAnonymousAuth)
        observeLiveData(viewModel.dialogShown, ::resendButtonClicked)
    }

    /**
     * For sign-up, the code is first copied into the shared sign-up model so signUp sends it along
     * with the other fields. For forgot-password, the phone number and code go straight to
     * verification. Any other root or a non-true value does nothing.
     */
    private fun onApplyClicked(applyClicked: Boolean?) {
        if (applyClicked == true) {
            if (viewModel.verificationRoot == SMSVerificationRoot.SIGN_UP) {
                mainViewModel.signUpModel.smsCode = otpCodeManager.code
                viewModel.signUp(mainViewModel.signUpModel)
            } else if (viewModel.verificationRoot == SMSVerificationRoot.FORGOT_PASSWORD) {
                viewModel.verifyForgotPasswordOtp(viewModel.phoneNumber, otpCodeManager.code)
            }
        }
    }

    /**
     * Timers and the receiver are stopped before any root check, so even the else branch leaves
     * the screen without countdowns.
     */
    private fun onBackClicked(isClicked: Boolean?) {
        if (isClicked == true){
            stopTimersAndReceiver()
            when (viewModel.verificationRoot) {
                SMSVerificationRoot.FORGOT_PASSWORD -> {
                    navigateWithOptionalReset(
                        SmsVerificationFragmentDirections.actionSmsVerificationFragmentToForgotPasswordFragment()
                    )
                }
                SMSVerificationRoot.SIGN_UP -> {
                    navigateWithOptionalReset(
                        SmsVerificationFragmentDirections.actionSmsVerificationFragmentToSignUpFragment()
                    )
                }
                else -> return
            }
        }

    }

    /**
     * The two roots are checked separately. Because verificationRoot can equal only one of them,
     * at most one navigation happens.
     */
    private fun onSuccess(isSuccess: Boolean?) {
        if (isSuccess == true) {
            stopTimersAndReceiver()
            if (viewModel.verificationRoot.equals(SMSVerificationRoot.FORGOT_PASSWORD)) {
                // The password-reset graph gets the phone number and a FROM_SMS_VERIFICATION root,
                // so the reset screen knows the user arrived verified.
                navigateToId(
                    SmsVerificationFragmentDirections.actionToPasswordResetGraph().actionId,
                    PasswordResetFragmentArgs(
                        passwordResetRoot = PasswordResetRoot.FROM_SMS_VERIFICATION,
                        phoneNumber = viewModel.phoneNumber
                    ).toBundle()
                )
            }
            if (viewModel.verificationRoot.equals(SMSVerificationRoot.SIGN_UP)) {
                navigateWithOptionalReset(SmsVerificationFragmentDirections.actionSmsVerificationFragmentToSignUpSuccessFragment())
            }
        }
    }

    /**
     * Stopping first keeps both countdowns from ticking behind the dialog. It also sets
     * isResendAllowed to false.
     */
    private fun onTimeUp() {
        stopTimersAndReceiver()
        showTimeUpDialog()
    }

    /**
     * On a mismatch, input is restarted so the user can type again, and the wrong-code label is
     * shown; any false or null value hides the label.
     */
    private fun onFailedState(isFailedState: Boolean?) {
        if (isFailedState == true) {
            otpCodeManager.startInput()
            _binding.smsWrongCode.show()
        } else {
            _binding.smsWrongCode.hide()
        }
    }

    /**
     * Hides the resend link and error, empties the cells, then requests a new code. It does not
     * restart either countdown.
     */
    private fun resendButtonClicked(data: Boolean?) {
        if (data == true) {
            _binding.resendNewSmsCode.hide()
            _binding.smsWrongCode.hide()
            otpCodeManager.clearAll()
            requestNewOtp()
        }
    }

    /**
     * The loader is shown only while a context exists; dismissal is attempted for every non-true
     * value, including null.
     */
    private fun onProgressState(isInProgress: Boolean?) {
        if (isInProgress == true) {
            context?.let {
                LoaderDialogHolder.show(it, false)
            }
        } else {
            LoaderDialogHolder.dismiss()
        }
    }

    /**
     * An auto-read code is submitted right away through the same path as a manual apply, and only
     * then are the timers and receiver stopped.
     */
    private fun onMessageReceived(message: String?) {
        if (!message.isNullOrEmpty()) {
            otpCodeManager.fillCode(message)
            onApplyClicked(true)
            stopTimersAndReceiver()
        }
    }

    /**
     * After filling the code, the shared value is reset to null so it is not applied again. The
     * observer then fires with null, which the let skips.
     */
    private fun onMessageFromFragment(msg: String?) {
        msg?.let {
            otpCodeManager.fillCode(it)

            // Gereksiz veriyi temizlemek isterseniz
            mainViewModel.resultLiveData.value = null
        }
    }

    /**
     * The completion listener is tied to the activity, so Firebase drops it when the activity
     * stops; the outcome is only logged either way.
     */
    private fun onFirebaseAnonymousAuth(customToken: String?) {
        customToken?.let {
            Firebase.auth.signInWithCustomToken(it)
                .addOnCompleteListener(requireActivity()) { task ->
                    if (task.isSuccessful) {
                        AppLogger.info( "Firebase Real Time Db connection successful")
                    } else {
                        AppLogger.error( "Firebase Real Time Db connection error")
                    }
                }
        }
    }

    /**
     * The validity countdown runs on the Timer held in resendTimer and counts down expiryDuration.
     * With a delay of 0 the first tick is immediate: starting from 180, the label shows 179 at
     * once, reaches zero on the 180th tick, and onTimeUp follows one second later.
     */
    private fun startExpiryTimer() {
        val scope = CoroutineScope(Dispatchers.Main)
        val task = object : TimerTask() {
            override fun run() {
                // run executes on the Timer's own thread, so only the counter changes here and
                // every view update is posted to the main dispatcher.
                viewModel.expiryDuration = viewModel.expiryDuration - 1
                val value = if (viewModel.expiryDuration == 0L) {
                    // This cancels the very Timer running this task, so no tick follows zero.
                    viewModel.resendTimer?.cancel()
                    scope.launch {
                        delay(1000)
                        onTimeUp()
                    }
                    "Süreniz doldu."
                } else {
                    viewModel.expiryDuration.toString() + " saniye"
                }

                scope.launch {

                    // The view may be gone when the posted block runs, so the label is skipped
                    // once the fragment is detached.
                    if (isDetached) {
                        return@launch
                    }
                    _binding.remainingTimeText.text = value
                }
            }
        }
        viewModel.resendTimer?.schedule(task, 0, 1000)
    }

    /**
     * The resend countdown runs on the Timer held in expiryTimer and counts down resendDelay
     * without updating any label.
     */
    private fun startResendTimer() {
        val scope = CoroutineScope(Dispatchers.Main)
        val task = object : TimerTask() {
            override fun run() {
                viewModel.resendDelay = viewModel.resendDelay - 1
                if (viewModel.resendDelay == 0L) {
                    // Cancels this task's own Timer at zero. One second later the resend link
                    // appears, but only if no digit has been entered.
                    viewModel.expiryTimer?.cancel()
                    scope.launch {
                        delay(1000)
                        if (otpCodeManager.code.isEmpty()) {
                            _binding.resendNewSmsCode.show()
                        }
                    }
                }
            }
        }
        viewModel.expiryTimer?.schedule(task, 0, 1_000)
    }


    /**
     * The positive button asks for a new code and restarts only the validity countdown; the
     * negative button just closes the dialog.
     */
    private fun showTimeUpDialog() {
        showDialogSafely(
            DialogFaultModel(
                FaultModel(message = getString(R.string.fragment_sms_time_out_title)),
                positiveButtonMessageResId = R.string.fragment_sms_time_out_resend,
                negativeButtonMessageResId = R.string.sms_verification_sms_cancel,
                positiveListener = View.OnClickListener {
                    requestNewOtp()
                    restartTimer()
                },
                negativeListener = View.OnClickListener { },
                iconType = DialogIconTypeEnum.TIME_UP_ICON
            )
        )
    }

    /**
     * Shared cleanup for success, back, auto-read, time-up and destroy. Nulling the Timers makes
     * later start calls schedule nothing, and clearing loadingLiveData ensures the receiver is
     * unregistered at most once.
     */
    private fun stopTimersAndReceiver() {
        viewModel.expiryTimer?.cancel()
        viewModel.resendTimer?.cancel()
        viewModel.resendTimer = null
        viewModel.expiryTimer = null
        viewModel.isResendAllowed = false

        // Unregister receiver using Activity context
        (mainViewModel.loadingLiveData.value as BroadcastReceiver?)?.let {
            requireActivity().unregisterReceiver(it)
            mainViewModel.loadingLiveData.value = null
        }
    }

    /**
     * A fresh Timer is needed because the previous one was cancelled, and a cancelled
     * java.util.Timer refuses new tasks.
     */
    private fun restartTimer() {
        viewModel.resendTimer = Timer()
        viewModel.expiryDuration = 180L // Reset to 3 minutes
        startExpiryTimer()
    }

    /**
     * Any root other than FORGOT_PASSWORD, including null, requests the sign-up flow state.
     */
    private fun requestNewOtp() {
        viewModel.sendOtp(
            viewModel.phoneNumber,
            if (viewModel.verificationRoot == SMSVerificationRoot.FORGOT_PASSWORD) SMSFlowModel.FORGOT_PASSWORD.state
            else SMSFlowModel.SIGN_UP.state
        )
    }

    /**
     * Must run before initUi and before any code submission, since both read verificationRoot and
     * phoneNumber from the view model.
     */
    private fun loadArguments() {
        viewModel.verificationRoot = SmsVerificationFragmentArgs.fromBundle(requireArguments()).verificationRoot
        viewModel.phoneNumber = SmsVerificationFragmentArgs.fromBundle(requireArguments()).phoneNumber
    }

    private fun setupOtpRecyclerView() {
        otpRecyclerViewAdapter = SmsCodeAdapter(context = requireContext())
        _binding.otpRecyclerView.apply {
            // Six columns in a vertical grid lay the code cells out side by side; tapping any cell
            // makes SmsCodeField start listening for input.
            layoutManager = GridLayoutManager(context, 6, GridLayoutManager.VERTICAL, false)
            adapter = otpRecyclerViewAdapter
            otpRecyclerViewAdapter.onItemClick = {
                otpCodeManager.startListening()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = SmsVerificationBinding.inflate(inflater, container, false)
        return _binding.root
    }

    /**
     * A configuration change is detected before cleanup, and a countdown is kept only if its Timer
     * still exists and its seconds remain above zero.
     */
    override fun onDestroy() {
        super.onDestroy()
        val recreating = activity?.isChangingConfigurations == true
        // Each keep flag checks the Timer that actually runs that countdown: expiry runs on
        // resendTimer and resend runs on expiryTimer.
        val keepExpiry = recreating && viewModel.resendTimer != null && viewModel.expiryDuration > 0L
        val keepResend = recreating && viewModel.expiryTimer != null && viewModel.resendDelay > 0L
        val resendAllowed = viewModel.isResendAllowed
        stopTimersAndReceiver()
        // On a configuration change, running countdowns get fresh timers so the recreated
        // fragment continues them from the retained values.
        if (keepExpiry) viewModel.resendTimer = Timer()
        if (keepResend) viewModel.expiryTimer = Timer()
        // stopTimersAndReceiver always clears isResendAllowed, so the saved value is put back to
        // let the recreated fragment reopen the time-up dialog in onResume.
        if (recreating) viewModel.isResendAllowed = resendAllowed
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLiveData()
        _binding.lifecycleOwner = this.viewLifecycleOwner
        _binding.viewModel = viewModel

        loadArguments()
        // Retrieval starts before the receiver is created, and the receiver is stored in
        // MainViewModel so stopTimersAndReceiver can later unregister it.
        viewModel.startSmsRetriever(requireActivity())

        mainViewModel.loadingLiveData.value = viewModel.createSmsReceiver(requireActivity())
        mainViewModel.resultLiveData.observe(this.viewLifecycleOwner){onMessageFromFragment(it as String?)}
        setupOtpRecyclerView()
        otpCodeManager = SmsCodeField(otpRecyclerViewAdapter, _binding.editTextForCode)
        // Both states come from the SmsCodeField class rather than this instance. A filled code
        // enables the apply button, and a cleared code shows the wrong-code label.
        SmsCodeField.getCodeFilledState().observe(viewLifecycleOwner) {setApplyButtonAvailable(it == true)}
        SmsCodeField.getCodeClearedState().observe(viewLifecycleOwner) { _binding.smsWrongCode.setVisibleOrGone(it == true)}
        initUi()
        consumeBackPress()
    }

    override fun onResume() {
        super.onResume()
        // isResendAllowed survives recreation only through onDestroy, so this reopens the time-up
        // dialog when the screen returns in that state.
        if (viewModel.isResendAllowed) {
            showTimeUpDialog()
        }
    }

    companion object

}
