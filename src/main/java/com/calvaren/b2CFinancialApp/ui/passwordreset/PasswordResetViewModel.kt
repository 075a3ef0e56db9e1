/*
 * Holds the password reset screen's state and sends one of three password calls: a
 * forgotten-password update keyed by phone number, a change that needs the old password and the
 * stored login token, and an update that needs only the token. Each submit method sets
 * loadingLiveData to true and runs its work in an IO coroutine. It reports success through
 * passwordUpdatedLiveData and failure through the base class's baseErrorDialog. Callers set
 * phoneNumber, newPassword and, for a change, oldPassword beforehand.
 */
package com.calvaren.b2CFinancialApp.ui.passwordreset

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import logging.AppLogger
import callback.ApiCallback
import app.network.service.AuthRequests
import app.network.service.ConsumerRequests
import app.network.service.SessionPreferences
import app.repository.AppConfig
import app.util.EncryptionHelper
import app.util.SingleLiveEvent
import com.calvaren.b2CFinancialApp.models.enums.PasswordErrorEnum
import com.calvaren.b2CFinancialApp.models.passwordreset.PasswordResetRoot
import com.calvaren.b2CFinancialApp.models.retrofit.ErrorResult
import com.calvaren.b2CFinancialApp.models.retrofit.FailureModel
import com.calvaren.b2CFinancialApp.models.retrofit.forgotpassword.ForgotPasswordUpdateModel
import com.calvaren.b2CFinancialApp.models.retrofit.forgotpassword.ForgotPasswordUpdatePasswordResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.updatepassword.UpdatePasswordNewResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.updatepassword.UpdatePasswordRequestModel
import com.calvaren.b2CFinancialApp.models.retrofit.updateuserinformation.updatepassword.UpdatePasswordModel
import com.calvaren.b2CFinancialApp.models.retrofit.updateuserinformation.updatepassword.UpdatePasswordResponseModel
import com.calvaren.b2CFinancialApp.room.AppDatabase
import com.calvaren.b2CFinancialApp.utils.updatePasswordToLoginResult
import com.calvaren.b2CFinancialApp.utils.setValue as value
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.dialog.DialogFaultModel

/**
 * db supplies the login token and stores the refreshed login result. userManagementService handles
 * the forgotten-password and update calls, consumerService handles the change call, and
 * appManagerService keeps the remember-me flag.
 */
class PasswordResetViewModel(private val db: AppDatabase, private val userManagementService: AuthRequests, private val consumerService: ConsumerRequests, private val appManagerService: SessionPreferences) : BaseViewModel() {

    /**
     * Starts false, and within this class it is only ever set to true, by showErrorDialog.
     */
    val errorDialogLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>().value(false)

    /**
     * Turns true when a forgotten-password update or plain update succeeds. For a change, it takes
     * the response's data value instead.
     */
    val passwordUpdatedLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>().value(false)

    val loadingLiveData : MutableLiveData<Boolean> = MutableLiveData<Boolean>().value(false)

    var isVerified: Boolean = false
    /**
     * The submit methods read these fields inside their coroutines, so changing them right after a
     * call can change what is sent.
     */
    var phoneNumber: String = ""
    var newPassword: String = ""
    var oldPassword: String = ""
    var passwordError: PasswordErrorEnum = PasswordErrorEnum.NO_ERROR
    var resetRoot: PasswordResetRoot = PasswordResetRoot.FROM_LOGIN

    /**
     * Kept private and exposed only through the read-only LiveData getters below, so outside code
     * can observe them but not fire them.
     */
    private val navigationEvent = SingleLiveEvent<Any?>()
    private val messageEvent = SingleLiveEvent<Any>()

    val navigationLiveData: LiveData<Any?>
        get() = navigationEvent

    val messageLiveData: LiveData<Any>
        get() = messageEvent

    /**
     * Sends the new password, encrypted by EncryptionHelper, together with the phone number; no
     * login token is read. A null body only logs. A non-null body sets passwordUpdatedLiveData to
     * true and turns on remember-me.
     */
    fun submitForgotPassword() {
        // Set with value rather than postValue, so the call must start on the main thread.
        loadingLiveData.value = true
        CoroutineScope(Dispatchers.IO).launch {
            userManagementService.updateForgottenPassword(
                ForgotPasswordUpdateModel(
                    EncryptionHelper.getInstance().encrypt(newPassword, true), phoneNumber
                ), object :
                    ApiCallback<ForgotPasswordUpdatePasswordResponseModel?> {
                override fun onSuccess(forgotPasswordUpdatePasswordResponseModel: ForgotPasswordUpdatePasswordResponseModel?) {
                    when (forgotPasswordUpdatePasswordResponseModel) {
                        null -> {
                            AppLogger.log("list body is null !!")
                        }
                        else -> {
                            passwordUpdatedLiveData.postValue(true)
                            appManagerService.setRememberMe(true)
                        }
                    }
                    loadingLiveData.value = false
                }

                override fun onFailure(failureModel: FailureModel?) {
                    loadingLiveData.value = false
                    // A null failureModel gives a null fault, which is wrapped as it is.
                    baseErrorDialog.postValue(DialogFaultModel(faultModel = failureModel?.fault))
                }

                override fun onError(errorResult: ErrorResult?) {
                    // Leaves error handling to ApiCallback's default onError.
                    super.onError(errorResult)
                }
            }
            )
        }
    }

    /**
     * Reads the stored login token on the IO thread, then sends the old and new passwords, both
     * encrypted, with that token. If the token is null, loading is cleared and nothing is sent.
     */
    fun submitPasswordChange() {
        loadingLiveData.value = true
        CoroutineScope(Dispatchers.IO).launch {
            val token = db.getDao().loadLoginResult().token
            if (token == null) loadingLiveData.postValue(false)

            token?.let { it ->
                consumerService.changePassword(
                    UpdatePasswordRequestModel(
                        EncryptionHelper.getInstance()
                            .encrypt(oldPassword, true), EncryptionHelper.getInstance()
                            .encrypt(newPassword, true), it
                    ), object : ApiCallback<UpdatePasswordNewResponseModel> {
                        override fun onSuccess(input: UpdatePasswordNewResponseModel) {
                            passwordUpdatedLiveData.value = input.data
                            loadingLiveData.value = false
                        }

                        override fun onError(errorResult: ErrorResult?) {
                            super.onError(errorResult)
                        }

                        override fun onFailure(failureModel: FailureModel?) {
                            baseErrorDialog.value = DialogFaultModel(faultModel = failureModel?.fault)
                            loadingLiveData.value = false
                        }
                    })
            }
        }
    }

    /**
     * Follows the same token path as submitPasswordChange but sends only the encrypted new
     * password.
     */
    fun submitPasswordUpdate() {
        loadingLiveData.value = true
        CoroutineScope(Dispatchers.IO).launch {

            val token = db.getDao().loadLoginResult().token
            if (token == null) loadingLiveData.postValue(false)

            token?.let { it ->
                userManagementService.updatePassword(
                    UpdatePasswordModel(
                        it, EncryptionHelper.getInstance()
                            .encrypt(newPassword, true)
                    ), object : ApiCallback<UpdatePasswordResponseModel?> {

                        // A null response only clears loading. A non-null one marks the update
                        // done, saves the response as the new login result and turns on
                        // remember-me.
                        override fun onSuccess(passwordResponseModel: UpdatePasswordResponseModel?) {
                            if (passwordResponseModel != null) {
                                passwordUpdatedLiveData.value = true
                                // The save is launched without being awaited, so
                                // passwordUpdatedLiveData turns true before the new login result
                                // is stored.
                                CoroutineScope(Dispatchers.IO).launch {
                                    db.getDao()
                                        .saveLoginResult(passwordResponseModel.updatePasswordToLoginResult())
                                }

                                appManagerService.setRememberMe(true)
                            }
                            loadingLiveData.value = false
                        }

                        override fun onFailure(failureModel: FailureModel?) {
                            loadingLiveData.value = false
                            // A fault code equal to AppConfig.sessionExpiredCode reruns the whole update,
                            // which reads the token again. Every other fault goes to the shared
                            // error dialog.
                            if(failureModel?.fault?.code == AppConfig.sessionExpiredCode){
                                // The rerun sets loading back to true straight after it was
                                // cleared and repeats the token read and request.
                                submitPasswordUpdate()
                            }else{
                                baseErrorDialog.value = DialogFaultModel(faultModel = failureModel?.fault)
                            }
                            // Logged after either branch.
                            AppLogger.log("Change password fail.")
                        }

                        override fun onError(errorResult: ErrorResult?) {
                            super.onError(errorResult)
                        }
                    }
                )
            }
        }
    }

    fun onNavigateBack() {
        // Fires the navigation event with no value, and observers of navigationLiveData react to
        // it.
        navigationEvent.call()
    }

    fun showErrorDialog() {
        // postValue lets this be called from any thread.
        errorDialogLiveData.postValue(true)
    }
}
