/*
 * Holds the sign-up screen's state: validity flags as LiveData started with false, contract
 * choices started at ContractState.NONE.state, and phone, saved-phone and OTP strings. Each click
 * handler fires a one-shot SingleLiveEvent, exposed read-only under a public name that differs
 * from its backing field. For example, onKvkkLinkClicked fires _phoneError, which is observed as
 * kvkkEvent. sendOtp sends the request through AuthRequests and reports back through loading,
 * otpSent, or the inherited faultDialog.
 */
package com.calvaren.b2CFinancialApp.ui.signup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.network.service.AuthRequests
import app.util.SingleLiveEvent
import logging.AppLogger
import com.calvaren.b2CFinancialApp.models.enums.PasswordErrorEnum
import com.calvaren.b2CFinancialApp.models.retrofit.FailureModel
import com.calvaren.b2CFinancialApp.models.retrofit.sendotp.SendOtpModel
import com.calvaren.b2CFinancialApp.models.retrofit.sendotp.SendOtpResponseModel
import com.calvaren.b2CFinancialApp.models.signup.ContractState
import ui.dialog.DialogFaultModel
import com.calvaren.b2CFinancialApp.utils.setValue as withDefault

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import base.BaseViewModel

import callback.ApiCallback

internal class SignUpViewModel constructor(private val userManagementService: AuthRequests) :
    BaseViewModel() {

    /**
     * State properties
     * */
    var passwordValid = MutableLiveData<Boolean>().withDefault(false)
        /**
         * Only this class can replace the LiveData object, but observers can still set its value.
         */
        private set
    /**
     * Starts as NO_ERROR. Nothing in this class changes it.
     */
    internal var passwordError = PasswordErrorEnum.NO_ERROR
    val phoneValid = MutableLiveData<Boolean>().withDefault(false)
    val phoneNumberValid = MutableLiveData<Boolean>().withDefault(false)
    var termsState = ContractState.NONE.state
    var explicitConsentState = ContractState.NONE.state
    var marketingState = ContractState.NONE.state
    var phoneNumber = ""
    /**
     * The number the screen was opened with (empty when none); the phone field starts with it.
     */
    var savedPhoneNumber = ""
        /**
         * Assigned only by loadArgs, so it stays empty until that runs.
         */
        private set
    var otpCode = ""

    /**
     * Event properties
     * */
    private val _loading = SingleLiveEvent<Boolean>()
    val loading: LiveData<Boolean>
        get() = _loading
    private val _successEvent = SingleLiveEvent<Void?>()
    val explicitConsentEvent: LiveData<Void?>
        get() = _successEvent
    private val _otpSent = SingleLiveEvent<Boolean>()
    val otpSent: LiveData<Boolean>
        get() = _otpSent
    private val _phoneError = SingleLiveEvent<Void?>()
    val kvkkEvent: LiveData<Void?>
        get() = _phoneError
    private val _navigateEvent = SingleLiveEvent<Void?>()
    val alreadyMemberEvent: LiveData<Void?>
        get() = _navigateEvent
    private val _contractEvent = SingleLiveEvent<Void?>()
    val termsOfUseEvent: LiveData<Void?>
        get() = _contractEvent
    private val _passwordEvent = SingleLiveEvent<Void?>()
    val passwordStrengthEvent: LiveData<Void?>
        get() = _passwordEvent
    private val _nextEvent = SingleLiveEvent<Void?>()
    val signUpEvent: LiveData<Void?>
        get() = _nextEvent
    private val _resetEvent = SingleLiveEvent<Void?>()
    val marketingEvent: LiveData<Void?>
        get() = _resetEvent
    fun onKvkkLinkClicked() {
        _phoneError.call()
    }

    fun onBackClick() {
        _passwordEvent.call()
    }

    fun onSignUpClick() {
        _nextEvent.call()
    }

    fun onCounterTextClick() {
        _contractEvent.call()
    }

    fun onPhoneLabelClick() {
        _resetEvent.call()
    }

    fun onExplicitConsentLinkClicked() {
        _successEvent.call()
    }

    fun onLinkTextClick() {
        _navigateEvent.call()
    }

    fun loadArgs(args: SignUpFragmentArgs) {
        // Call this before the phone field reads savedPhoneNumber, or the field starts empty.
        savedPhoneNumber = args.phoneNumber
    }

    fun sendOtp(phoneNumber: String, otpType: Int) {
        // Each call creates a new IO scope for its request.
        val scope = CoroutineScope(Dispatchers.IO)
        // Set before the launch, on the caller's thread. LiveData.value must be set from the main
        // thread, so sendOtp has to be called from there.
        _loading.value = true
        scope.launch {
            userManagementService.sendOtp(SendOtpModel(phoneNumber, otpType),
                object : ApiCallback<SendOtpResponseModel> {
                    override fun onSuccess(model: SendOtpResponseModel?) {
                        // A null body is only logged and otpSent does not fire, but loading is
                        // still cleared below.
                        model?.let {
                            AppLogger.log("body:\n smsOtpResponse : $model")
                            _otpSent.value = true
                        } ?: AppLogger.log("list body is null !!")
                        _loading.value = false
                    }

                    override fun onFailure(model: FailureModel?) {
                        // A failure clears loading first, then passes model?.fault to the dialog;
                        // that fault is null when the failure model is null.
                        _loading.value = false
                        faultDialog.value = DialogFaultModel(model?.fault)
                    }

                })
        }
    }
}
