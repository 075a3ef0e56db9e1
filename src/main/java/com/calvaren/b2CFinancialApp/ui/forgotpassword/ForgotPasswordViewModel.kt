/*
 * Holds the forgot-password screen state as LiveData that the UI observes, and sends the OTP
 * request. sendOtp raises loading, then calls AuthRequests.sendOtp on an IO coroutine with a
 * SendOtpCallback bound to this view model. The callback lowers loading and, depending on the
 * outcome, sets otpSent, otpError or the inherited faultDialog. The navigation and success flags
 * start from the values given to setValue, and the trigger methods set them to true.
 */
package com.calvaren.b2CFinancialApp.ui.forgotpassword

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import callback.ApiCallback
import com.calvaren.b2CFinancialApp.models.forgotpassword.ForgotPasswordRoot
import com.calvaren.b2CFinancialApp.models.retrofit.FailureModel
import com.calvaren.b2CFinancialApp.models.retrofit.sendotp.SendOtpModel
import com.calvaren.b2CFinancialApp.models.retrofit.sendotp.SendOtpResponseModel
import com.calvaren.b2CFinancialApp.utils.setValue
import ui.dialog.DialogFaultModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.network.service.AuthRequests

class ForgotPasswordViewModel(
    private val userManagementService: AuthRequests
) : BaseViewModel() {
    /**
     * Nothing in this class sets passwordResetSuccess back to false.
     */
    fun markPasswordResetSuccess() { passwordResetSuccess.value = true }
    val navigateToLogin: MutableLiveData<Boolean> = setValue(MutableLiveData(), false)
    fun triggerNavigateToLogin(){navigateToLogin.value = true}
    val navigateToSignUp: MutableLiveData<Boolean> = setValue(MutableLiveData(), false)
    val phoneNumber: MutableLiveData<String> = setValue(MutableLiveData(), "")
    val forgotPasswordRoot: MutableLiveData<ForgotPasswordRoot> =
        setValue(MutableLiveData(), ForgotPasswordRoot.NONE)
    val otpSent: MutableLiveData<Boolean> = setValue(MutableLiveData(), false)
    val otpError: MutableLiveData<Boolean> = setValue(MutableLiveData(), false)
    val passwordResetSuccess: MutableLiveData<Boolean> = setValue(MutableLiveData(), false)
    val loading: MutableLiveData<Boolean> = setValue(MutableLiveData(), false)


    fun sendOtp(phoneNumber: String, type: Int) {

        // A fresh scope on Dispatchers.IO is created on each call, so the service call runs off
        // the main thread.
        val coroutineScope = CoroutineScope(
            Dispatchers.IO
        )
        // postValue lets this flag be set from any thread. Raising it before the launch means
        // progress shows before the request starts.
        loading.postValue(true)
        coroutineScope.launch {
            userManagementService.sendOtp(SendOtpModel(phoneNumber, type), SendOtpCallback(this@ForgotPasswordViewModel))
        }
    }

    class SendOtpCallback(private val viewModel: ForgotPasswordViewModel) : ApiCallback<Any?> {
        override fun onFailure(model: FailureModel?) {
            viewModel.loading.postValue(false)
            // A null FailureModel still produces a dialog model, with a null fault.
            viewModel.faultDialog.value = DialogFaultModel(faultModel = model?.fault)
        }

        override fun onSuccess(response: Any?) {
            // The untyped response is cast to a nullable SendOtpResponseModel, so a null body goes
            // to the error branch.
            handleOtpSent(response as SendOtpResponseModel?)
        }

        // A missing response body is reported as an error.
        fun handleOtpSent(response: SendOtpResponseModel?) {
            if (response != null) {
                viewModel.otpSent.value = true
            } else {
                viewModel.otpError.value = true
            }
            // Loading is cleared on both branches, after the outcome flag is set.
            viewModel.loading.postValue(false)
        }
    }
}
