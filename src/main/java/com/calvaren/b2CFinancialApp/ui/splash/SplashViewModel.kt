/*
 * Runs the splash-screen startup chain. When the device is online it fetches the profile, then
 * checks the app's update status, then fetches a secret key, and reports the outcome through two
 * LiveData flags and the base fault LiveData. Each step runs in a new IO coroutine and starts the
 * next step only from the previous step's success callback, so the order of profile, update check,
 * then secret key is fixed. A failure in any of the three steps posts a DialogFaultModel instead
 * of continuing. Separately, registerFirebaseToken gets the messaging token, stores it locally and
 * sends it with device details to the consumer service.
 */
package com.calvaren.b2CFinancialApp.ui.splash

import android.content.Context
import android.os.Build
import androidx.lifecycle.MutableLiveData
import callback.ApiCallback
import base.BaseViewModel
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.models.enums.ForceUpdateStatus
import com.calvaren.b2CFinancialApp.models.retrofit.FailureModel
import com.calvaren.b2CFinancialApp.models.retrofit.FaultModel
import com.calvaren.b2CFinancialApp.models.retrofit.consumers.updateFirebaseToken.UpdateFirebaseTokenRequestModel
import com.calvaren.b2CFinancialApp.models.retrofit.consumers.updateFirebaseToken.UpdateFirebaseTokenResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.forceUpdate.ForceUpdateResponse
import com.calvaren.b2CFinancialApp.models.retrofit.getsecretkey.SecretKeyResponseModel
import com.calvaren.b2CFinancialApp.utils.setValue
import ui.dialog.DialogFaultModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import app.repository.AppConfig
import app.network.service.AuthRequests
import app.network.service.ConsumerRequests
import app.network.service.ProfileRequests
import app.network.service.SessionPreferences
import app.util.NetworkMonitor
import app.util.PrefsStore
import util.SecretKeyManager

class SplashViewModel(
    private val context: Context,
    private val refreshTokenService: ProfileRequests,
    private val userManagementService: AuthRequests,
    private val consumerService: ConsumerRequests,
    private val appManagerService: SessionPreferences
) : BaseViewModel() {
    /**
     * Initialised through setValue with false; only handleSecretKeyResponse later posts true.
     */
    private val secretKeyState = setValue(
        MutableLiveData<Boolean>(),
        false
    )
    /**
     * Has no initial value; it is set to true only when the update check reports
     * FORCE_UPDATE_NEEDED.
     */
    private val forceUpdateState = MutableLiveData<Boolean>()

    fun saveUserData(data: String) {
        appManagerService.setAuthToken(data)
    }

    fun checkNetworkAndValidateToken() {
        // When offline it returns without posting a fault or any state, so observers receive
        // nothing from this call.
        if (!NetworkMonitor.getInstance(context).getIsOnline())
            return
        // Each call builds a fresh scope rather than using one owned by the ViewModel, so clearing
        // the ViewModel does not cancel this work.
        CoroutineScope(
            Dispatchers.IO
        ).launch {
            refreshTokenService.fetchProfile(object :
                ApiCallback<Boolean> {
                override fun onSuccess(result: Boolean) {
                    // A true result moves on to the update check, while false shows a dialog built
                    // from a default FaultModel.
                    result.let { handleRefreshResult(it) }
                }

                override fun onFailure(model: FailureModel?) {
                    // The failure model may be null, in which case the dialog gets a null
                    // faultModel.
                    getFaultLiveData().setValue(DialogFaultModel(faultModel = model?.fault))
                }
            })
        }
    }

    private fun handleRefreshResult(isSuccess: Boolean) {
        if (isSuccess) {
            checkForceUpdate()
        } else {
            getFaultLiveData().setValue(DialogFaultModel(faultModel = FaultModel()))
        }
    }

    private fun checkForceUpdate() {
        CoroutineScope(
            Dispatchers.IO
        ).launch {
            // A successful response decides the next step in handleForceUpdateResponse. A failure
            // posts code 700 with the token_error text, which is the same fault fetchSecretKey
            // posts.
            userManagementService.fetchErrorMessage(
                1,
                "10004015",
                object : ApiCallback<ForceUpdateResponse> {
                    override fun onSuccess(result: ForceUpdateResponse) {
                        handleForceUpdateResponse(result)
                    }

                    override fun onFailure(model: FailureModel?) {
                        getFaultLiveData().setValue(
                            DialogFaultModel(
                                faultModel = FaultModel(
                                    code = 700,
                                    message = context.getString(R.string.token_error)
                                )
                            )
                        )
                    }
                })
        }
    }

    private fun handleForceUpdateResponse(body: ForceUpdateResponse) {
        // The status is mapped through getByValue. CONTINUE_APP and SOFT_UPDATE_NEEDED both go on
        // to fetch the secret key, and FORCE_UPDATE_NEEDED sets the flag and stops. Any other
        // result matches no branch, so nothing is posted.
        when {
            ForceUpdateStatus.getByValue(body.status) == ForceUpdateStatus.CONTINUE_APP ||
                    ForceUpdateStatus.getByValue(body.status) == ForceUpdateStatus.SOFT_UPDATE_NEEDED -> fetchSecretKey()

            ForceUpdateStatus.getByValue(body.status) == ForceUpdateStatus.FORCE_UPDATE_NEEDED -> {
                forceUpdateState.postValue(true)
            }
        }
    }

    fun saveSessionData(data: String) {
        appManagerService.setDeviceId(data)
    }

    fun saveConfigData(data: String) {
        appManagerService.setUserName(data)
    }

    /**
     * Returns the MutableLiveData itself, so callers can write to it as well as observe it.
     */
    fun getSecretKeyState(): MutableLiveData<Boolean> {
        return secretKeyState
    }

    fun getForceUpdateState(): MutableLiveData<Boolean> {
        return forceUpdateState
    }

    private fun fetchSecretKey() {
        CoroutineScope(
            Dispatchers.IO
        ).launch {
            userManagementService.refreshSession(
                object :
                    ApiCallback<SecretKeyResponseModel?> {
                    override fun onSuccess(result: SecretKeyResponseModel?) {
                        handleSecretKeyResponse(result)
                    }

                    override fun onFailure(model: FailureModel?) {
                        getFaultLiveData().setValue(
                            DialogFaultModel(
                                faultModel = FaultModel(
                                    code = 700,
                                    message = context.getString(R.string.token_error)
                                )
                            )
                        )
                    }
                })
        }
    }

    private fun handleSecretKeyResponse(model: SecretKeyResponseModel?) {
        // If the model or its key is null, null is stored in the shared SecretKeyManager, and the
        // state still posts true.
        SecretKeyManager.getInstance().secretKey = model?.secretKey
        secretKeyState.postValue(true)
    }

    fun registerFirebaseToken() {
        try {
            // An exception thrown while requesting the token is recorded in Crashlytics and not
            // rethrown.
            FirebaseMessaging.getInstance().token.addOnCompleteListener(::onTokenComplete)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun onTokenComplete(task: Task<String?>) {
        // An unsuccessful task is ignored, so nothing is saved or sent.
        if (task.isSuccessful) {
            val token: String = task.result.toString()
            // The token is saved locally before the request, so the stored copy exists even if the
            // server update fails.
            saveFirebaseToken(token)
            updateFirebaseToken(token)
        }
    }

    private fun updateFirebaseToken(token: String) {
        CoroutineScope(Dispatchers.IO).launch {
            // Sends the device id from AppConfig together with the device brand, the model and the
            // SDK level as a string, for example "34".
            val request = UpdateFirebaseTokenRequestModel(
                deviceId = AppConfig.androidIdKey,
                firebaseNotificationToken = token,
                consumerId = null,
                brand = Build.BRAND,
                model = Build.MODEL,
                osVersion = Build.VERSION.SDK_INT.toString()
            )
            consumerService.updateFirebaseToken(request, object :
                ApiCallback<UpdateFirebaseTokenResponseModel> {
                override fun onSuccess(response: UpdateFirebaseTokenResponseModel) {
                    handleFirebaseTokenResponse(response)
                }

                override fun onFailure(model: FailureModel?) {
                    // A failure is only logged, and the UPDATE_FIREBASE_TOKEN preference is left
                    // unchanged.
                    AppLogger.error("Firebase Token update failed")
                }
            })
        }
    }

    private fun handleFirebaseTokenResponse(response: UpdateFirebaseTokenResponseModel) {
        AppLogger.debug("Firebase Token Updated successfully")
        // Stores the inverse of response.data, so a true response writes false and a false
        // response writes true.
        PrefsStore(context).putBoolean("UPDATE_FIREBASE_TOKEN", !response.data)
    }

    private fun saveFirebaseToken(token: String) {
        PrefsStore(context).putString("FIREBASE_TOKEN_DATA", token)
    }
}
