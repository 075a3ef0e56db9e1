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

/**
 * Holds sign-up form state and sends the OTP through AuthRequests; results reach the view as
 * one-shot events.
 */
internal class SignUpViewModel constructor(private val userManagementService: AuthRequests) :
    BaseViewModel() {

    /**
     * State properties
     * */
    var buttonEnabled = MutableLiveData<Boolean>().withDefault(false)
        private set
    /**
     * Unlike the LiveData fields above, passwordError is a plain value, so changes to it are not
     * observed.
     */
    internal var passwordError = PasswordErrorEnum.NO_ERROR
    val phoneValid = MutableLiveData<Boolean>().withDefault(false)
    val termsAccepted = MutableLiveData<Boolean>().withDefault(false)
    var contractState1 = ContractState.NONE.state
    var contractState2 = ContractState.NONE.state
    var contractState3 = ContractState.NONE.state
    var phoneNumber = ""
    var otpCode = ""

    /**
     * Event properties
     * */
    private val _loading = SingleLiveEvent<Boolean>()
    /**
     * Events stay private and mutable; observers only see them as read-only LiveData.
     */
    val loading: LiveData<Boolean>
        get() = _loading
    private val _successEvent = SingleLiveEvent<Boolean>()
    val successEvent: LiveData<Boolean>
        get() = _successEvent
    private val _otpSent = SingleLiveEvent<Boolean>()
    val otpSent: LiveData<Boolean>
        get() = _otpSent
    private val _phoneError = SingleLiveEvent<Boolean>()
    val phoneError: LiveData<Boolean>
        get() = _phoneError
    private val _navigateEvent = SingleLiveEvent<Boolean>()
    val navigateEvent: LiveData<Boolean>
        get() = _navigateEvent
    private val _contractEvent = SingleLiveEvent<Boolean>()
    val contractEvent: LiveData<Boolean>
        get() = _contractEvent
    private val _passwordEvent = SingleLiveEvent<Boolean>()
    val passwordEvent: LiveData<Boolean>
        get() = _passwordEvent
    private val _nextEvent = SingleLiveEvent<Boolean>()
    val nextEvent: LiveData<Boolean>
        get() = _nextEvent
    private val _resetEvent = SingleLiveEvent<Boolean>()
    val resetEvent: LiveData<Boolean>
        get() = _resetEvent
    fun clearPhoneError() {
        _phoneError.clear()
    }

    fun clearPasswordEvent() {
        _passwordEvent.clear()
    }

    fun clearNextEvent() {
        _nextEvent.clear()
    }

    fun clearContractEvent() {
        _contractEvent.clear()
    }

    fun clearResetEvent() {
        _resetEvent.clear()
    }

    fun clearSuccessEvent() {
        _successEvent.clear()
    }

    fun clearNavigateEvent() {
        _navigateEvent.clear()
    }

    fun sendOtp(phoneNumber: String, otpType: Int) {
        val scope = CoroutineScope(Dispatchers.IO)
        // Loading is set to true before the request is launched, and every callback path sets it
        // back to false.
        _loading.value = true
        scope.launch {
            userManagementService.sendOtp(SendOtpModel(phoneNumber, otpType),
                object : ApiCallback<SendOtpResponseModel> {
                    override fun onSuccess(model: SendOtpResponseModel?) {
                        // A null response only logs; otpSent is not emitted, so the view gets no
                        // event, but loading is still cleared.
                        model?.let {
                            AppLogger.log("body:\n smsOtpResponse : $model")
                            _otpSent.emit(true)
                        } ?: AppLogger.log("list body is null !!")
                        _loading.value = false
                    }

                    override fun onFailure(model: FailureModel?) {
                        _loading.value = false
                        // A null FailureModel still opens the fault dialog, with a null fault.
                        faultDialog.value = DialogFaultModel(model?.fault)
                    }

                })
        }
    }
}
