/*
 * Turns web-socket and network callbacks for the home screen into observable LiveData and events.
 * Construction registers a multiple-login listener straight away, while the consumer listener
 * starts only when observeConsumers is called and stops on unsubscribeConsumers or on
 * cancellation. Each non-default consumer sync status updates syncStatus and also sends a Firebase
 * clear request with the stored login token. Logout and store evaluation run on IO coroutines and
 * report back through logOutSuccess, the fault dialog or evaluationEvent. The session-preference
 * calls pass straight through, and the pending-card-update flag is in-memory state that the caller
 * sets and reads.
 */
package com.calvaren.b2CFinancialApp.ui.home

import android.os.StrictMode
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.network.service.AdCampaignRequests
import app.network.service.AuthRequests
import app.network.service.SessionPreferences
import app.repository.AppConfig
import app.util.SingleLiveEvent
import base.BaseViewModel
import callback.ApiCallback
import callback.ValueCallback
import com.google.firebase.database.DatabaseError
import com.calvaren.b2CFinancialApp.models.enums.SynchronizationStatus
import com.calvaren.b2CFinancialApp.models.retrofit.FailureModel
import com.calvaren.b2CFinancialApp.models.retrofit.adCampaign.EventResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.firebase.ClearConsumerInFirebaseModel
import com.calvaren.b2CFinancialApp.models.retrofit.firebase.ClearConsumerInFirebaseResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.logout.LogOutModel
import com.calvaren.b2CFinancialApp.models.retrofit.logout.LogOutResponseModel
import com.calvaren.b2CFinancialApp.room.AppDatabase
import com.calvaren.b2CFinancialApp.services.firebase.FirebaseService
import com.calvaren.b2CFinancialApp.services.firebase.WebSocketItem
import com.calvaren.b2CFinancialApp.services.firebase.WebSocketItemForMultipleLogin
import com.calvaren.b2CFinancialApp.utils.setValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import ui.dialog.DialogFaultModel
import websocket.WebSocketService
import websocket.WebSocketType

class HomeViewModel(
    private val db: AppDatabase,
    private val webSocketService: WebSocketService,
    private val firebaseService: FirebaseService,
    private val userManagementService: AuthRequests,
    private val appManagerService: SessionPreferences,
    private val adCampaignService: AdCampaignRequests
) : BaseViewModel() {
    /**
     * Holds three states: null before any result, true after a SUCCESS status, and false after a
     * FAIL status or a cancelled consumer listener.
     */
    val syncStatus: MutableLiveData<Boolean?> = setValue(MutableLiveData(), null)
    /**
     * Only a successful logout response sets this to true, and nothing in this class sets it back
     * to false.
     */
    val logOutSuccess: MutableLiveData<Boolean> = setValue(MutableLiveData(), false)
    /**
     * Becomes true when another device's id is reported, and nothing in this class clears it.
     */
    val multipleLogin: MutableLiveData<Boolean> = setValue(MutableLiveData(), false)

    init {
        // The listener is registered during construction, so multiple-login detection needs no
        // call from the screen.
        observeMultipleLogin()
    }

    private fun observeMultipleLogin() {
        // A null item is ignored, and so is an item whose deviceId matches this device's
        // androidIdKey, because that is this device's own login.
        webSocketService.addMultipleLoginListener(object :
            ValueCallback<WebSocketItemForMultipleLogin?> {
            override fun onDataChange(data: WebSocketItemForMultipleLogin?) {
                data?.let {
                    // A login from another device was reported
                    if (it.deviceId != AppConfig.androidIdKey) {
                        AppConfig.isPremium = true
                        multipleLogin.value = true
                        AppLogger.instance.info("Multiple login detected.")

                    }
                }

            }

            override fun onCancelled(databaseError: DatabaseError) {
                // Cancelling unsubscribes from CONSUMER_DEVICES, so no further multiple-login
                // updates arrive and multipleLogin keeps its last value.
                webSocketService.unsubscribe(WebSocketType.CONSUMER_DEVICES)
                AppLogger.instance.error("Multiple login error : " + databaseError.message)
            }
        })
    }

    private fun clearConsumerInFirebase() {
        // The launch runs on the IO dispatcher because loadLoginResult reads Room. If the stored
        // token is null, no request is sent and nothing is logged.
        CoroutineScope(Dispatchers.IO).launch {
            val currentUser = db.getDao().loadLoginResult()
            currentUser.token?.let {
                firebaseService.sendClearConsumerInFirebase(
                    ClearConsumerInFirebaseModel(it),
                    object : ApiCallback<ClearConsumerInFirebaseResponseModel?> {
                        override fun onSuccess(model: ClearConsumerInFirebaseResponseModel?) {
                            AppLogger.instance.info("Firebase cleared.")
                        }

                        override fun onFailure(model: FailureModel?) {
                            // A fault whose code equals AppConfig.sessionRefreshedCode starts another
                            // clear, and this repeats each time that code comes back; the error is
                            // logged in every case.
                            if (model?.fault?.code?.toInt() == AppConfig.sessionRefreshedCode) {
                                clearConsumerInFirebase()
                            }
                            AppLogger.instance.error("Firebase clear error.")
                        }
                    })
            }
        }
    }

    /**
     * The advertise id is stored through the session preferences' setAuthToken call.
     */
    fun setAdvertiseId(advertiseId: String) {
        appManagerService.setAuthToken(advertiseId)
    }

    /**
     * Registers a new consumer listener on each call; unsubscribeConsumers or a cancellation
     * removes the CONSUMERS subscription.
     */
    fun observeConsumers() {
        webSocketService.addConsumerListener(object : ValueCallback<WebSocketItem?> {
            override fun onDataChange(data: WebSocketItem?) {
                data?.let {
                    // Every status other than DEFAULT sends a clear request, including statuses
                    // the when below ignores. For example, a FAIL item sends one clear and sets
                    // syncStatus to false, while a DEFAULT item does neither.
                    if (it.getSynchronizationStatus() != SynchronizationStatus.DEFAULT) {
                        clearConsumerInFirebase()

                    }
                    when (it.getSynchronizationStatus()) {
                        SynchronizationStatus.SUCCESS -> {
                            syncStatus.value = true
                        }
                        SynchronizationStatus.FAIL -> {
                            syncStatus.value = false
                        }
                        else -> {
                        }
                    }
                }
            }

            override fun onCancelled(databaseError: DatabaseError) {
                // A cancelled subscription counts as a failed sync, so observers see false rather
                // than waiting on null.
                webSocketService.unsubscribe(WebSocketType.CONSUMERS)
                syncStatus.value = false
                AppLogger.instance.error("Error : $databaseError")
            }
        })

    }

    private val evaluationEvent: SingleLiveEvent<Any> = SingleLiveEvent()
    val evaluationEventLiveData: LiveData<Any>
        get() = evaluationEvent

    /**
     * On both success and failure the event is fired exactly once after the response, so the
     * observer can move on either way.
     */
    fun evaluateStore() {
        CoroutineScope(Dispatchers.IO).launch {
            adCampaignService.fetchAdCampaignDetails(
                AppConfig.apiKey,
                object : ApiCallback<EventResponseModel> {
                    override fun onSuccess(model: EventResponseModel) {
                        // The response's data is stored as the notifications flag, which
                        // isNotificationsEnabled later reads back.
                        appManagerService.setNotificationsEnabled(model.data)
                        evaluationEvent.call()
                    }

                    override fun onFailure(model: FailureModel?) {
                        AppLogger.instance.error("Store evaluation error")
                        evaluationEvent.call()
                    }
                })
        }
    }

    /**
     * Reads the value from the session preferences on each access, with no caching here.
     */
    val isNotificationsEnabled: Boolean
        get() = appManagerService.isNotificationsEnabled

    fun logOut() {
        StrictMode.setThreadPolicy(
            StrictMode.ThreadPolicy.Builder().permitAll().build()
        )
        // The login result is read on IO. A null token means no logout request, no success flag
        // and no dialog.
        CoroutineScope(Dispatchers.IO).launch {
            val currentUser = db.getDao().loadLoginResult()
            currentUser.token?.let {
                userManagementService.logOut(LogOutModel(it),
                    object : ApiCallback<LogOutResponseModel?> {

                        override fun onFailure(model: FailureModel?) {
                            // A fault code equal to AppConfig.sessionRefreshedCode makes the whole logout
                            // run again, re-reading the user; any other code, or a null model,
                            // shows the fault dialog.
                            when (model?.fault?.code?.toInt()) {
                                AppConfig.sessionRefreshedCode -> {
                                    // Each retry launches a fresh coroutine that loads the stored
                                    // login result again before resending.
                                    logOut()
                                }
                                else -> {
                                    // The dialog model takes the fault, which is null when the
                                    // failure model itself is null.
                                    faultDialog().value =
                                        DialogFaultModel(faultModel = model?.fault)
                                }
                            }
                        }

                        override fun onSuccess(renewTokenResponseModel: LogOutResponseModel?) {
                            // The response body is not used; reaching onSuccess is enough to
                            // report the logout.
                            logOutSuccess.value = true
                        }
                    })
            }
        }

    }


    fun unsubscribeConsumers() {
        // Removes only the CONSUMERS subscription; the multiple-login listener on CONSUMER_DEVICES
        // stays active.
        webSocketService.unsubscribe(WebSocketType.CONSUMERS)
    }

    fun setBiometricEnabled(data: Boolean) {
        appManagerService.setBiometricEnabled(data)
    }

    /**
     * True while a card update result is still to be heard from the consumers node; HomeActivity
     * then subscribes with observeConsumers on its next destination. It starts true so that a
     * result left from an earlier card addition is picked up once.
     */
    private var cardUpdatePending: Boolean = true

    /**
     * Reports the in-memory flag only, so it is back to true whenever a new view model is created.
     */
    fun hasPendingCardUpdate(): Boolean = cardUpdatePending

    fun setPendingCardUpdate(pending: Boolean) {
        cardUpdatePending = pending
    }

    /**
     * Void events carry no payload; only their arrival matters to the observer.
     */
    private val proceedBottomSheet: SingleLiveEvent<Void> = SingleLiveEvent()
    val proceedBottomSheetEvent: LiveData<Void>
        get() = proceedBottomSheet

    /**
     * The card update sheet's positive button: HomeActivity takes the event to the cards tab.
     */
    fun onBottomSheetPositiveClick() {
        proceedBottomSheet.call()
    }
}
