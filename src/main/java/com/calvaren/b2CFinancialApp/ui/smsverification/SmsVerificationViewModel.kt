/*
 * Backs the SMS verification screen: it sends OTPs, checks a forgot-password code, and completes
 * sign-up and stores the resulting session, exposing each outcome through LiveData the screen
 * observes. Each network call is launched in a new IO coroutine and reports through an
 * ApiCallback, whose success and failure paths set isLoading back to false and may flip
 * codeMismatch, codeVerified or dialogFault. Sign-up success chains into saveLoginResult, which
 * writes to the Room DAO, and into updateFirebaseToken, which sends the stored Firebase token to
 * the consumer service.
 */
package com.calvaren.b2CFinancialApp.ui.smsverification

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.os.Build
import androidx.lifecycle.MutableLiveData
import callback.ApiCallback
import base.BaseViewModel
import com.calvaren.b2CFinancialApp.models.retrofit.FailureModel
import com.calvaren.b2CFinancialApp.models.retrofit.consumers.updateFirebaseToken.UpdateFirebaseTokenRequestModel
import com.calvaren.b2CFinancialApp.models.retrofit.consumers.updateFirebaseToken.UpdateFirebaseTokenResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.forgotpassword.ForgotPasswordOtpCheckModel
import com.calvaren.b2CFinancialApp.models.retrofit.forgotpassword.ForgotPasswordOtpCheckResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.login.LoginResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.sendotp.SendOtpModel
import com.calvaren.b2CFinancialApp.models.retrofit.sendotp.SendOtpResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.signup.SignUpModel
import com.calvaren.b2CFinancialApp.models.retrofit.signup.SignUpResponseModel
import com.calvaren.b2CFinancialApp.models.room.Models
import com.calvaren.b2CFinancialApp.models.smsverification.SMSVerificationRoot
import com.calvaren.b2CFinancialApp.room.AppDatabase
import com.calvaren.b2CFinancialApp.utils.loginToLoginResult
import com.calvaren.b2CFinancialApp.utils.setValue as withDefault
import app.repository.AppConfig
import ui.dialog.DialogFaultModel
import java.util.Timer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import app.network.service.AuthRequests
import app.network.service.ConsumerRequests
import app.network.service.ReceiverRegistrar
import app.util.PrefsStore

class SmsVerificationViewModel(
    private val context: Context,
    private val db: AppDatabase,
    private val userManagementService: AuthRequests,
    private val consumerService: ConsumerRequests,
    private val smsRetrieverService: ReceiverRegistrar
) : BaseViewModel() {
    val isLoading = MutableLiveData<Boolean>().withDefault(false)
    var resendDelay = 13L
    var isResendAllowed = false
    var expiryTimer: Timer? = Timer()
    val codeVerified = MutableLiveData<Boolean>().withDefault(false)
    var resendTimer: Timer? = Timer()
    /**
     * saveLoginResult reads this field, so it must be assigned before a sign-up succeeds or the
     * access throws; the phoneNumber parameters of verifyForgotPasswordOtp and sendOtp shadow it
     * and do not set it.
     */
    lateinit var phoneNumber: String
    lateinit var verificationRoot: SMSVerificationRoot
    var expiryDuration = 180L
    val sendingOtp = MutableLiveData<Boolean>().withDefault(false)
    val resendEnabled = MutableLiveData<Boolean>().withDefault(false)
    val dialogShown = MutableLiveData<Boolean>().withDefault(false)
    /**
     * Set on sign-up success from a string template, so a null Firebase database auth token
     * arrives as the text "null".
     */
    val loginRequested = MutableLiveData<String>()
    val firebaseAuthTokenData = MutableLiveData<String>().withDefault("")
    val codeMismatch = MutableLiveData<Boolean>().withDefault(false)


    /**
     * Stores the consumer ID in prefs on every call, but only contacts the server when
     * FIREBASE_TOKEN_DATA holds a non-empty value; a missing key counts as empty.
     */
    private fun updateFirebaseToken(
        financialConsumerId: String
    ) {
        val prefs = PrefsStore(context)
        val tokenDataString = prefs.getString("FIREBASE_TOKEN_DATA")
        val firebaseDatabaseAuthToken = tokenDataString ?: ""
        prefs.putString("CONSUMER_ID_FOR_PREFERENCES", financialConsumerId)
        if (firebaseDatabaseAuthToken.isNotEmpty()) {
            consumerService.updateFirebaseToken(
                UpdateFirebaseTokenRequestModel(
                    AppConfig.androidIdKey,
                    firebaseDatabaseAuthToken,
                    financialConsumerId,
                    Build.BRAND,
                    Build.MODEL,
                    Build.VERSION.SDK_INT.toString()
                ), object : ApiCallback<UpdateFirebaseTokenResponseModel> {
                    override fun onSuccess(r: UpdateFirebaseTokenResponseModel) {
                        onUpdateFirebaseTokenResponse(r)
                    }

                    override fun onFailure(e: FailureModel?) {
                        AppLogger.d("Firebase token update error")
                    }

                    private fun onUpdateFirebaseTokenResponse(response: UpdateFirebaseTokenResponseModel) {
                        AppLogger.i("Firebase token updated with consumer ID")
                        // Stored inverted: a response.data of true writes false, and false writes
                        // true.
                        prefs.putBoolean("UPDATE_FIREBASE_TOKEN", !response.data)
                    }

                })
        }
    }

    fun verifyForgotPasswordOtp(phoneNumber: String, smsCode: String?) {
        isLoading.value = true
        // The coroutine only starts the request; results arrive later through the callback.
        CoroutineScope(Dispatchers.IO).launch {
            userManagementService.checkForgotPasswordOtp(
                ForgotPasswordOtpCheckModel(
                    smsCode,
                    phoneNumber
                ), object : ApiCallback<ForgotPasswordOtpCheckResponseModel> {
                    override fun onSuccess(r: ForgotPasswordOtpCheckResponseModel) {
                        onForgotPasswordOtpCheckResponse(r)
                    }

                    override fun onFailure(e: FailureModel?) {
                        codeMismatch.value = true
                        isLoading.value = false
                        // Fault code 61003 still marks a mismatch and ends loading but shows no
                        // dialog; any other failure, including a null FailureModel, sets
                        // dialogFault.
                        val isHandled = e?.fault?.code == 61003
                        if (isHandled)
                            return
                        dialogFault.value =
                            DialogFaultModel(faultModel = e?.fault)
                    }

                    private fun onForgotPasswordOtpCheckResponse(response: ForgotPasswordOtpCheckResponseModel?) {
                        response?.let {
                            // An smsCode of 0 counts as a mismatch and any other value as
                            // verified; a null response changes neither flag but still ends
                            // loading.
                            if (response.smsCode == 0) {
                                codeMismatch.value = true
                            } else
                                codeVerified.postValue(true)
                        }
                        isLoading.value = false
                    }
                })
        }
    }

    fun signUp(data: SignUpModel) {
        isLoading.value = true
        CoroutineScope(Dispatchers.IO).launch {
            userManagementService.signUp(
                data, object : ApiCallback<SignUpResponseModel> {
                    override fun onSuccess(r: SignUpResponseModel) {
                        onSignUpResponse(r)
                    }

                    override fun onFailure(e: FailureModel?) {
                        codeMismatch.value = true
                        isLoading.value = false
                        // Same split as the OTP check: code 41011 skips the dialog, every other
                        // failure shows one.
                        val isHandled = e?.fault?.code == 41011
                        if (isHandled)
                            return
                        dialogFault.value =
                            DialogFaultModel(faultModel = e?.fault)
                    }

                    private fun onSignUpResponse(signUpResponse: SignUpResponseModel?) {
                        signUpResponse?.let {
                            loginRequested.value = "${signUpResponse.firebaseDatabaseAuthToken}"
                            // Fills the login model from sign-up fields, with null in the
                            // positions sign-up does not supply, then converts it through
                            // loginToLoginResult before saving.
                            val loginResponseModel = LoginResponseModel(
                                signUpResponse.token,
                                null,
                                signUpResponse.tokenExpiration,
                                null,
                                signUpResponse.refreshToken,
                                signUpResponse.refreshTokenExpiration,
                                signUpResponse.consumerId,
                                null
                            )
                            saveLoginResult(
                                LoginResponseModel().loginToLoginResult(
                                    loginResponseModel
                                )
                            )
                            // Both the API key and the ID passed to updateFirebaseToken come from
                            // a template, so a null consumerId would become the text "null".
                            AppConfig.apiKey = "${signUpResponse.consumerId}"
                            updateFirebaseToken("${signUpResponse.consumerId}")
                            // saveLoginResult runs in its own coroutine, so its database writes
                            // may not have finished when observers see this flag.
                            codeVerified.postValue(true)
                        }
                        isLoading.value = false
                    }
                })
        }
    }

    fun showDialog() {
        dialogShown.value = true
    }

    /**
     * Both writes run in one IO coroutine, so the login result is saved before the user row, which
     * holds only this view model's phoneNumber; the caller returns before either write completes.
     */
    fun saveLoginResult(loginResultResponseModel: Models.LoginResultResponseModel) {
        CoroutineScope(Dispatchers.IO).launch {
            db.getDao().saveLoginResult(loginResultResponseModel)
            db.getDao().saveUser(Models.UserResponseModel(phoneNumber = this@SmsVerificationViewModel.phoneNumber)
            )
        }
    }

    /**
     * Failure only clears isLoading, with no dialog or mismatch flag; success just logs the
     * response. type is forwarded unchanged in SendOtpModel.
     */
    fun sendOtp(phoneNumber: String, type: Int) {
        isLoading.value = true
        CoroutineScope(Dispatchers.IO).launch {
            userManagementService.sendOtp(
                SendOtpModel(
                    phoneNumber,
                    type
                ), object : ApiCallback<SendOtpResponseModel> {
                    override fun onSuccess(r: SendOtpResponseModel) {
                        onSendOtpResponse(r)
                    }

                    override fun onFailure(e: FailureModel?) {
                        isLoading.value = false
                    }

                    private fun onSendOtpResponse(response: SendOtpResponseModel?) {
                        if ((null != response)) {
                            AppLogger.d("body:\n sms : $response")
                        } else {
                            AppLogger.d("null")
                        }
                        isLoading.value = false
                    }

                })
        }
    }

    /**
     * postValue lets this and enableResend be called from a background thread.
     */
    fun showSendingOtp() {
        sendingOtp.postValue(true)
    }

    fun enableResend() {
        resendEnabled.postValue(true)
    }

    /**
     * Only delegates to the registrar's unregisterReceiver with the given activity.
     */
    fun startSmsRetriever(activity: Activity) {
        smsRetrieverService.unregisterReceiver(activity)
    }

    /**
     * Returns the registrar's receiver for the activity; this method does not register it.
     */
    fun createSmsReceiver(activity: Activity): BroadcastReceiver {
        return smsRetrieverService.createReceiver(activity)
    }
}
