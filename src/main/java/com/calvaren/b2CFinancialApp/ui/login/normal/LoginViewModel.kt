/*
 * Runs the login screen's sign-in and sign-out through the auth service and exposes the outcome as
 * LiveData flags and one-shot events for the UI to observe. A successful login takes this path:
 * map the result code to authResult, save the login result and user to Room on an IO coroutine,
 * post loginSuccess, then push the stored Firebase token with the new consumer ID. The ViewModel
 * also writes process-wide state into AppConfig, PrefsStore and appManagerService, which other
 * screens read. Methods that set a LiveData with value before launching work must be called on the
 * main thread.
 */
package com.calvaren.b2CFinancialApp.ui.login.normal

import android.content.Context
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import callback.ApiCallback
import base.BaseViewModel
import com.calvaren.b2CFinancialApp.models.login.normal.AuthenticationResultState
import com.calvaren.b2CFinancialApp.models.login.normal.LoginState
import com.calvaren.b2CFinancialApp.models.retrofit.FailureModel
import com.calvaren.b2CFinancialApp.models.retrofit.consumers.updateFirebaseToken.UpdateFirebaseTokenRequestModel
import com.calvaren.b2CFinancialApp.models.retrofit.consumers.updateFirebaseToken.UpdateFirebaseTokenResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.login.LoginModel
import com.calvaren.b2CFinancialApp.models.retrofit.login.LoginNewResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.logout.LogOutModel
import com.calvaren.b2CFinancialApp.models.retrofit.logout.LogOutResponseModel
import com.calvaren.b2CFinancialApp.models.room.Models
import com.calvaren.b2CFinancialApp.room.AppDatabase
import com.calvaren.b2CFinancialApp.ui.BaseActivity
import com.calvaren.b2CFinancialApp.utils.loginNewToLoginResult
import com.calvaren.b2CFinancialApp.utils.setValue as withValue
import app.repository.AppConfig
import ui.dialog.DialogFaultModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import app.network.service.AuthRequests
import app.network.service.ConsumerRequests
import app.network.service.SessionPreferences
import app.util.isOlderThanSixMonths
import util.CryptoUtils
import app.util.PrefsStore
import app.util.SingleLiveEvent

class LoginViewModel(
    private val context: Context,
    private val db: AppDatabase,
    private val userManagementService: AuthRequests,
    private val consumerService: ConsumerRequests,
    private val appManagerService: SessionPreferences
) : BaseViewModel() {

    val loading = MutableLiveData<Boolean>().withValue( false)
    val formVisible = MutableLiveData<Boolean>().withValue( true)
    /**
     * Starts at NONE and changes only through login: from the mapped result code on success, or
     * from a known fault code on failure.
     */
    val authResult = MutableLiveData<AuthenticationResultState>().withValue( AuthenticationResultState.NONE)
    val loginState = MutableLiveData<LoginState>().withValue( LoginState.NOT_CHECKED)
    val dialogShown = MutableLiveData<Boolean>().withValue( false)
    val phoneNumber = MutableLiveData<String>().withValue( "")
    /**
     * Posted true after every login attempt, not only successful ones, so observers must read
     * authResult to learn the outcome.
     */
    val loginSuccess = MutableLiveData<Boolean>().withValue( false)
    val isObligatory = MutableLiveData<Boolean>().withValue( false)
    /**
     * Holds the text of passwordExpiration from the login response, not a password, and is the
     * input to the isObligatory check.
     */
    val maskedPassword = MutableLiveData<String>().withValue( "")
    val tokenExpired = MutableLiveData<Boolean>().withValue(false)
    val progressVisible = MutableLiveData<Boolean>().withValue(false)
    private val _logoutEvent = SingleLiveEvent<Unit?>()
    val logoutEvent: LiveData<Unit?> get() = _logoutEvent
    private val _retryEvent = SingleLiveEvent<Unit?>()
    val retryEvent: LiveData<Unit?> get() = _retryEvent
    private val _captchaEvent = SingleLiveEvent<Unit?>()
    val captchaEvent: LiveData<Unit?> get() = _captchaEvent
    /**
     * Reads isTermsAccepted, which login sets to the negation of explicitConsent, so it is true
     * when the response reports no explicit consent.
     */
    val isBiometricAvailable get() = appManagerService.isTermsAccepted
    private val _fingerprintEvent= SingleLiveEvent<Unit>()
    val fingerprintEvent: LiveData<Unit> get() = _fingerprintEvent
    /**
     * Each read runs a DAO query on the calling thread and returns null when no remember-me record
     * is stored.
     */
    val storedPhoneNumber: String? get() = db.getDao().loadLoginCheckBox()?.phoneNumber
    /**
     * Filled from firebaseDatabaseAuthToken in login's success callback, so it is converted with
     * toString even if that field is null.
     */
    private val _firebaseToken = SingleLiveEvent<String>()
    val firebaseToken: LiveData<String> get() = _firebaseToken

    /**
     * Saves the consumer ID to prefs unconditionally, then calls the update service only when a
     * Firebase token was stored earlier; with an empty stored token, only the ID is saved.
     */
    private fun sendFirebaseToken(consumerId: String) {
        val prefsStore = PrefsStore(context)
        val storedToken = prefsStore.getString("FIREBASE_TOKEN_DATA") ?: ""

        PrefsStore(context).putString("CONSUMER_ID_FOR_PREFERENCES", consumerId)

        if (storedToken.isNotEmpty()) {
            consumerService.updateFirebaseToken(
                UpdateFirebaseTokenRequestModel(
                    deviceId = AppConfig.androidIdKey,
                    firebaseNotificationToken = storedToken,
                    consumerId = consumerId,
                    brand = Build.BRAND,
                    model = Build.MODEL,
                    osVersion = Build.VERSION.SDK_INT.toString()
                ),
                object : ApiCallback<UpdateFirebaseTokenResponseModel> {
                    override fun onSuccess(response: UpdateFirebaseTokenResponseModel) {
                        AppLogger.instance.debug("Firebase token updated with consumer ID")
                        // Stores the negation of response.data, so a response of true clears the
                        // UPDATE_FIREBASE_TOKEN flag and false sets it.
                        prefsStore.putBoolean("UPDATE_FIREBASE_TOKEN", !response.data)
                    }

                    override fun onFailure(failureModel: FailureModel?) {
                        AppLogger.instance.error("Firebase token update error")
                    }
                }
            )
        }
    }

    /**
     * The notification request screen is shown once per session, until it clears the prompt.
     */
    fun shouldShowNotificationRequest(): Boolean = appManagerService.isNotificationRequestPending

    fun triggerRetry() {
        _retryEvent.call()
    }

    /**
     * Delegates the POST_NOTIFICATIONS check to the given activity's hasPermission.
     */
    fun hasNotificationPermission(activity: BaseActivity): Boolean =
        activity.hasPermission(android.Manifest.permission.POST_NOTIFICATIONS)

    fun triggerCaptcha() {
        _captchaEvent.call()
    }

    fun triggerLogout() {
        _logoutEvent.call()
    }

    /**
     * removeUserToken runs only on success. A failure whose code equals AppConfig.sessionRefreshedCode
     * starts the same logout again, with no limit on how often.
     */
    fun logout(tokenLogout: String, removeUserToken: () -> Unit) {
        // Set with value, so logout must start on the main thread; the callbacks below use
        // postValue because they may run elsewhere.
        progressVisible.value = true
        CoroutineScope(Dispatchers.IO).launch {
            userManagementService.logOut(LogOutModel(tokenLogout), object : ApiCallback<LogOutResponseModel?> {
                override fun onSuccess(response: LogOutResponseModel?) {
                removeUserToken()
                progressVisible.postValue(false)
            }

            override fun onFailure(failureModel: FailureModel?) {
                // After starting the retry, this attempt still posts progressVisible false and
                // logs the failure.
                if (failureModel?.fault?.code == AppConfig.sessionRefreshedCode) {
                    logout(tokenLogout, removeUserToken)
                }
                progressVisible.postValue(false)
                AppLogger.instance.error("Logout fail")
            }
        })
            }

    }

    fun clearCheckBox() {
        // Overwrites the remember-me record with an unchecked one carrying no phone number.
        CoroutineScope(Dispatchers.IO).launch { db.getDao().saveLoginCheckBox(Models.LoginCheckBoxModel(isChecked = false)) }
    }


    fun setRememberedPhone(phoneNumber: String) {
        // Replaces the remember-me record with a checked one holding the given number, which
        // storedPhoneNumber then returns.
        CoroutineScope(Dispatchers.IO).launch { db.getDao().saveLoginCheckBox(Models.LoginCheckBoxModel(isChecked = true, phoneNumber = phoneNumber)) }
    }

    fun handleLoginResult(loginResultResponseModel: Models.LoginResultResponseModel) {
        CoroutineScope(Dispatchers.IO).launch {
        // The saves run in order before loginSuccess is posted, so observers reacting to
        // loginSuccess find the data already stored.
        db.getDao().saveLoginResult(loginResultResponseModel)
        // Uses the phoneNumber LiveData field, not the number passed to login, so the saved user
        // holds whatever the UI last wrote there, which starts as "".
        db.getDao().saveUser(Models.UserResponseModel(phoneNumber = phoneNumber.value))
        loginSuccess.postValue(true)
        }
    }

    /**
     * notifyState is sent as isLoginWithBiometrics, and deviceId is passed through to the request
     * unchanged.
     */
    fun login(phoneNumber: String, password: String, deviceId: String, notifyState: Int) {
        val iOScope = CoroutineScope(Dispatchers.IO)
        progressVisible.value = true
        iOScope.launch {
            userManagementService.login(
                LoginModel(
                    password = CryptoUtils.getInstance().encrypt(password, true),
                    phoneNumber = phoneNumber,
                    isLoginWithBiometrics = notifyState,
                    deviceId = deviceId
                ),
                object : ApiCallback<LoginNewResponseModel> {
                    override fun onSuccess(response: LoginNewResponseModel) {
                       val data=response.data
                        // These assignments use value, which LiveData permits only on the main
                        // thread.
                        _firebaseToken.value = data.firebaseDatabaseAuthToken.toString()
                        appManagerService.setLanguage(data.displayBankScreen)
                        appManagerService.setTermsAccepted(!data.explicitConsent)
                        // Example: a result equal to CAPTCHA.state gives CAPTCHA; any code other
                        // than the SUCCESS or CAPTCHA state gives NONE.
                        val resultState = when (data.result) {
                            AuthenticationResultState.SUCCESS.state -> AuthenticationResultState.SUCCESS
                            AuthenticationResultState.CAPTCHA.state -> AuthenticationResultState.CAPTCHA
                            else -> AuthenticationResultState.NONE
                        }
                        // The failed-attempt count is kept globally as a string, even on
                        // successful results.
                        AppConfig.failedLoginAttempts = data.failedAttempts.toString()
                        authResult.value = resultState
                        maskedPassword.value = data.passwordExpiration.toString()

                        // Only a SUCCESS result saves the login, sets the global phone number and
                        // API key, and sends the Firebase token.
                        if (data.result == AuthenticationResultState.SUCCESS.state) {
                            AppConfig.loginPhoneNumber = phoneNumber
                            handleLoginResult(response.loginNewToLoginResult())
                            AppConfig.apiKey=data.consumerId.toString()
                            sendFirebaseToken(data.consumerId.toString())
                            // Marks the password change as obligatory when the stored expiration
                            // text is older than six months.
                            isObligatory.value = isOlderThanSixMonths(maskedPassword.value)
                        }else{
                            // CAPTCHA and unknown results skip persistence but still signal
                            // completion.
                            loginSuccess.postValue(true)
                        }
                        progressVisible.value = false
                    }

                    override fun onFailure(failureModel: FailureModel?) {
                        // Only codes 11001, 11010 and 11003 change authResult; any other code, or
                        // a null failure, leaves the previous value in place.
                        when (failureModel?.fault?.code) {
                            11001 -> authResult.value = AuthenticationResultState.FROZEN
                            11010 -> authResult.value = AuthenticationResultState.NOT_FOUND
                            11003 -> authResult.value = AuthenticationResultState.RETRY
                            else -> {}
                        }
                        // A fault dialog is raised for every failure, and gets a null fault when
                        // failureModel is null.
                        dialogFault.value = DialogFaultModel(failureModel?.fault)
                        loginSuccess.postValue(true)

                        progressVisible.value = false
                        AppLogger.instance.error("Login failed")
                    }
                })
        }
        }
    }
