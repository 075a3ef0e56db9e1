/*
 * Signs the user back in after a password reset with the phone number and password the fragment
 * assigns to this view model. login() sends the password encrypted and hashed from an IO
 * coroutine, and LoginCallback maps the reply or fault onto authResult, dialogFault and loading.
 * On success it saves the login result and the user to Room, puts the consumer id in AppConfig and
 * registers the push token for that consumer. Observers watch completed to learn that the flow
 * ended and authResult to learn how it ended.
 */
package com.calvaren.b2CFinancialApp.ui.passwordreset.success

import android.content.Context
import android.os.Build
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import callback.ApiCallback
import com.calvaren.b2CFinancialApp.models.login.normal.AuthenticationResultState
import com.calvaren.b2CFinancialApp.models.passwordreset.PasswordResetRoot
import com.calvaren.b2CFinancialApp.models.retrofit.FailureModel
import com.calvaren.b2CFinancialApp.models.retrofit.consumers.updateFirebaseToken.UpdateFirebaseTokenRequestModel
import com.calvaren.b2CFinancialApp.models.retrofit.consumers.updateFirebaseToken.UpdateFirebaseTokenResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.login.LoginAction
import com.calvaren.b2CFinancialApp.models.retrofit.login.LoginFailureResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.login.LoginModel
import com.calvaren.b2CFinancialApp.models.retrofit.login.LoginResponseModel
import com.calvaren.b2CFinancialApp.models.room.Models
import com.calvaren.b2CFinancialApp.room.AppDatabase
import com.calvaren.b2CFinancialApp.utils.loginToLoginResult
import com.calvaren.b2CFinancialApp.utils.setValue as withInitialValue
import app.repository.AppConfig
import ui.dialog.DialogFaultModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import app.network.service.AuthRequests
import app.network.service.ConsumerRequests
import util.Encryptor
import app.util.PrefsStore

class PasswordSuccessFragmentViewModel constructor(
    private val context: Context,
    private val db: AppDatabase,
    private val userManagementService: AuthRequests,
    private val consumerService: ConsumerRequests
) : BaseViewModel() {
    /**
     * Starts false and is set true only by showSuccess.
     */
    val successEvent = MutableLiveData<Boolean>().withInitialValue(false)
    val loading = MutableLiveData<Boolean>().withInitialValue(false)
    val authResult = MutableLiveData<AuthenticationResultState>().withInitialValue(AuthenticationResultState.NONE)
    private val errorMessage = MutableLiveData<String?>().withInitialValue("")
    val completed = MutableLiveData<Boolean>().withInitialValue(false)

    fun showSuccess() {
        successEvent.postValue(true)
    }

    /**
     * These are read when login() runs and when the user row is saved, so they must be assigned
     * before login() is called.
     */
    var password = ""
    var phoneNumber = ""
    var passwordResetRoot = PasswordResetRoot.FROM_LOGIN
    /**
     * Guards the single retry. It is true only right after a first session-refreshed fault, and
     * any successful reply resets it.
     */
    private var loginRetried = false

    /**
     * Records in preferences whether the push-token update still has to be sent.
     */
    private class FirebaseTokenCallback(
        private val prefsStore: PrefsStore,
    ) : ApiCallback<UpdateFirebaseTokenResponseModel> {
        override fun onSuccess(response: UpdateFirebaseTokenResponseModel) {
            handleTokenUpdated(response)
        }

        override fun onFailure(model: FailureModel?) {
            AppLogger.logger.log("Firebase token update error")
        }

        private fun handleTokenUpdated(response: UpdateFirebaseTokenResponseModel) {
            AppLogger.logger.debug("Firebase token updated with consumer ID")
            // Stores the inverse of response.data, so a reply of true saves false under this key.
            prefsStore.putBoolean(
                "UPDATE_FIREBASE_TOKEN",
                !response.data
            )
        }
    }

    private fun updateFirebaseToken(consumerId: String) {
        val prefsStore = PrefsStore(this.context)
        val firebaseToken = prefsStore.getString("FIREBASE_TOKEN_DATA") ?: ""

        // The consumer id is written to preferences before the request is sent, so it is kept even
        // when the update fails.
        PrefsStore(this.context).putString(
            "CONSUMER_ID_FOR_PREFERENCES",
            consumerId
        )

        // Sends the device id, the stored push token, the consumer id and the device's brand,
        // model and SDK level.
        val updateFirebaseTokenRequestModel = UpdateFirebaseTokenRequestModel(
            AppConfig.androidIdKey,
            firebaseToken,
            consumerId,
            Build.BRAND!!,
            Build.MODEL!!,
            Build.VERSION.SDK_INT.toString()
        )

        consumerService.updateFirebaseToken(
            updateFirebaseTokenRequestModel,
            FirebaseTokenCallback(
                prefsStore = prefsStore,
            )
        )
    }

    /**
     * Runs on an IO coroutine and posts completed only after both rows are written, so an observer
     * that reacts to completed can read them.
     */
    fun saveLoginResult(loginResultResponseModel: Models.LoginResultResponseModel) {
        CoroutineScope(Dispatchers.IO).launch {
            db.getDao().saveLoginResult(loginResultResponseModel)
            // This user row holds only the phone number from this view model.
            db.getDao().saveUser(Models.UserResponseModel(phoneNumber = phoneNumber))
            completed.postValue(true)
        }
    }

    /**
     * LiveData.setValue must run on the main thread, so login() has to be called from the main
     * thread.
     */
    fun login() {
        val scope = CoroutineScope(Dispatchers.IO)

        loading.setValue(true)

        scope.launch {
            // Sends the password as an encrypted hash, with LoginAction.PASSWORD as the login
            // type.
            userManagementService.loginWithBiometrics(
                LoginModel(
                    password = Encryptor.instance().encrypt(
                        text = password,
                        applyHash = true
                    ),
                    phoneNumber = phoneNumber,
                    isLoginWithBiometrics = LoginAction.PASSWORD.state,
                    deviceId = AppConfig.androidIdKey
                ),
                LoginCallback(this@PasswordSuccessFragmentViewModel)
            )
        }
    }

    private class LoginCallback(
        private val viewModel: PasswordSuccessFragmentViewModel,
    ) : ApiCallback<LoginResponseModel?> {
        /**
         * Resetting the flag here lets a later session-refreshed fault earn a retry of its own.
         */
        override fun onSuccess(model: LoginResponseModel?) {
            viewModel.loginRetried = false
            handleLoginResponse(model)
        }

        override fun onFailure(model: FailureModel?) {
            // Cleared before the branches, so a retry's own login() can show it again.
            viewModel.loading.setValue(false)
            // For example, a first session-refreshed fault meets loginRetried false, so retry and
            // the flag become true and login() runs again. A second one in a row gives retry
            // false, which clears the flag and shows the dialog.
            val retry = model?.fault?.code == AppConfig.sessionRefreshedCode && !viewModel.loginRetried
            viewModel.loginRetried = retry
            when (model?.fault?.code) {
                // A fault code equal to AppConfig.sessionRefreshedCode makes the callback run login() again
                // once with the same phone and password; a repeat raises the dialog.
                AppConfig.sessionRefreshedCode -> {
                    if (retry) {
                        viewModel.login()
                    } else {
                        viewModel.dialogFault.setValue(
                            DialogFaultModel(
                                faultModel = model?.fault
                            )
                        )
                    }
                }
                // Frozen and not-found faults end the flow without a dialog, and the result is
                // left in authResult for the screen to act on.
                LoginFailureResponseModel.CONSUMER_FROZEN.code -> {
                    viewModel.authResult.setValue(AuthenticationResultState.FROZEN)
                    viewModel.completed.postValue(true)
                }
                LoginFailureResponseModel.CONSUMER_NOT_FOUND.code -> {
                    viewModel.authResult.setValue(AuthenticationResultState.NOT_FOUND)
                    viewModel.completed.postValue(true)
                }
                else -> {
                    viewModel.dialogFault.setValue(
                        DialogFaultModel(
                            faultModel = model?.fault
                        )
                    )
                }
            }
            // Every failure is logged, including one that is about to be retried.
            AppLogger.logger.log("request_failed:" + model?.fault?.code.toString() + " || " + model?.fault?.message)
        }

        private fun handleLoginResponse(
            model: LoginResponseModel?,
        ) {
            // For a null reply this block is skipped and authResult keeps its previous value. A
            // result string not listed below maps to NONE.
            model?.let { data ->
                when (data.result) {
                    "Captcha" -> viewModel.authResult.setValue(
                        AuthenticationResultState.CAPTCHA
                    )
                    "Retry Login" -> viewModel.authResult.setValue(
                        AuthenticationResultState.RETRY
                    )
                    "Success" -> viewModel.authResult.setValue(
                        AuthenticationResultState.SUCCESS
                    )
                    "Frozen Account" -> viewModel.authResult.setValue(
                        AuthenticationResultState.FROZEN
                    )
                    else -> viewModel.authResult.setValue(AuthenticationResultState.NONE)

                }

                // The raw result string is compared, not the mapped state. On success, the phone
                // number and consumer id are set globally before the session is saved and the
                // token update is sent.
                if (data.result == AuthenticationResultState.SUCCESS.state) {
                    AppConfig.loginPhoneNumber = viewModel.phoneNumber
                    viewModel.saveLoginResult(
                        LoginResponseModel().loginToLoginResult(
                            loginResponseModel = data
                        )
                    )
                    val consumerId = data.consumerId.toString()
                    AppConfig.apiKey = consumerId
                    viewModel.updateFirebaseToken(consumerId)
                }
            }

            // Posted here for null and non-success results, so observers must read authResult to
            // tell the outcome. On success, saveLoginResult posts it after the rows are written.
            if (model?.result != AuthenticationResultState.SUCCESS.state) {
                viewModel.completed.postValue(true)
            }
            // Cleared only after completed is posted for non-success results, and on every
            // successful reply.
            viewModel.loading.setValue(false)
        }
    }
}
