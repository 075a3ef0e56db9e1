/*
 * Drives the remove and freeze account screens: it freezes or removes the account on the server,
 * clears the consumer in Firebase, and reports results to the UI through LiveData. Each network
 * call reads the stored login token from Room on an IO coroutine and raises the shared loading
 * flag before it starts; the callbacks lower the flag again. A session-expired fault starts the
 * same call again. The lists of delete reasons and confirmation phrases are built once from string
 * resources when the object is created. Close, navigation and finish signals are exposed as events
 * for the fragment to observe.
 */
package com.calvaren.b2CFinancialApp.ui.settings.removefreezeaccount.removeaccount

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import websocket.WebSocketType as WebSocketEnums
import websocket.WebSocketService
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.models.deletereasons.DeleteAccountReasons
import com.calvaren.b2CFinancialApp.models.retrofit.FailureModel
import com.calvaren.b2CFinancialApp.models.retrofit.firebase.ClearConsumerInFirebaseModel
import com.calvaren.b2CFinancialApp.models.retrofit.firebase.ClearConsumerInFirebaseResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.freezeaccount.FreezeAccountModel
import com.calvaren.b2CFinancialApp.models.retrofit.removeaccount.RemoveAccountModel
import com.calvaren.b2CFinancialApp.room.AppDatabase
import com.calvaren.b2CFinancialApp.services.firebase.FirebaseService
import com.calvaren.b2CFinancialApp.utils.setValue as withDefault
import logging.AppLogger
import app.util.SingleLiveEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import base.BaseViewModel
import app.repository.AppConfig
import retrofit2.Response
import callback.ApiCallback
import app.network.service.AccountRemovalRequests

/**
 * The context is used only to read string resources for the two lists. All three server calls
 * share one loading flag, so overlapping calls can lower it while another is still running.
 */
class RemoveAccountViewModel(
    private val context: Context,
    private val db: AppDatabase,
    private val creditCardService: AccountRemovalRequests,
    private val firebaseService: FirebaseService,
    private val webSocketService: WebSocketService
) : BaseViewModel() {

    /**
     * Only written by setChecked and read by isChecked; nothing else in this class uses it.
     */
    private var checked = false
    /**
     * Starts at false through the withDefault helper. requestFinish uses postValue, so it can be
     * called from any thread.
     */
    private var finishEvent = MutableLiveData<Boolean>().withDefault(false)
    /**
     * Filled with seven entries in init. getDeleteReasons returns this same list, so edits made by
     * a caller change what this object holds.
     */
    private var deleteReasons = ArrayList<DeleteAccountReasons>()
    private var removeAccountPhrases = ArrayList<String>()
    private var loading = MutableLiveData<Boolean>().withDefault(false)
    private var removeAccountResult = MutableLiveData<Boolean>().withDefault(false)
    private var freezeAccountResult = MutableLiveData<Boolean>().withDefault(false)
    /**
     * Fired only after the Firebase clear succeeds, and after loading has been lowered.
     */
    private val navigationEvent = SingleLiveEvent<Unit?>()
    private val closeEvent = SingleLiveEvent<Unit?>()

    /**
     * The lists are filled before any getter can run. Both add methods are public and append, so
     * calling one again adds duplicate entries.
     */
    init {
        addDeleteReasons()
        addRemoveAccountPhrases()
    }

    fun getCloseEvent(): LiveData<Unit?> {
        return closeEvent
    }

    /**
     * The loading flag is set with value on the calling thread, so this must be called on the main
     * thread. The DAO read then runs on the IO dispatcher.
     */
    fun freezeAccount() {
        // Each call creates its own IO scope, which is not tied to this view model's lifecycle.
        val coroutineScope = CoroutineScope(Dispatchers.IO)

        loading.value = true

        coroutineScope.launch {
            val createdToken = db.getDao().loadLoginResult().token
            // With no stored token nothing is sent and the callback never runs, so loading is
            // cleared here.
            if (createdToken == null) loading.postValue(false)
            createdToken?.let {
                creditCardService.freezeAccount(
                    FreezeAccountModel(
                        consumerToken = createdToken
                    ), object : ApiCallback<Response<Unit>> {
                        override fun onFailure(failure: FailureModel?) {
                            // A session-expired fault repeats the whole call, which reads the
                            // token again, and its own result clears loading. Any other fault
                            // only clears loading.
                            if (failure?.fault?.code == AppConfig.sessionExpiredCode) {
                                freezeAccount()
                            } else {
                                loading.value = false
                            }
                        }

                        override fun onSuccess(data: Response<Unit>) {
                            // Only 200 and 202 count as success. For example, a 204 response sets
                            // the result to false but still lowers loading.
                            freezeAccountResult.value = data.code() == 200 || data.code() == 202
                            loading.value = false
                        }
                    }
                )
            }
        }
    }

    fun notifyClose() {
        closeEvent.call()
    }

    fun setChecked(checked: Boolean) {
        this.checked = checked
    }

    /**
     * On success this fires navigationEvent, which the fragment observes to move on after the
     * consumer is cleared.
     */
    fun clearConsumerInFirebase() {
        val coroutineScope = CoroutineScope(Dispatchers.IO)
        loading.value = true
        coroutineScope.launch {
            val createdToken = db.getDao().loadLoginResult().token
            if (createdToken == null) loading.postValue(false)
            createdToken?.let {
                firebaseService.sendClearConsumerInFirebase(
                    ClearConsumerInFirebaseModel(consumerToken = createdToken),
                    object : ApiCallback<ClearConsumerInFirebaseResponseModel?> {
                        override fun onFailure(failure: FailureModel?) {
                            // A null fault or null code skips the retry, but the error is still
                            // logged and loading cleared; a retry clears it with its own result.
                            failure?.fault?.code?.let {
                                if (it == AppConfig.sessionExpiredCode)
                                    clearConsumerInFirebase()
                            }
                            AppLogger.instance.error("Firebase clear error.")
                            if (failure?.fault?.code != AppConfig.sessionExpiredCode) loading.value = false
                        }

                        override fun onSuccess(data: ClearConsumerInFirebaseResponseModel?) {
                            AppLogger.instance.debug("Firebase cleared.")
                            loading.value = false
                            navigationEvent.call()
                        }
                    }
                )
            }
        }
    }

    /**
     * The reason text is sent unchanged, and a session-expired retry sends the same text again.
     */
    fun removeAccount(reasonWhyRemoveAcc: String) {
        val coroutineScope = CoroutineScope(Dispatchers.IO)
        loading.value = true

        coroutineScope.launch {
            val createdToken = db.getDao().loadLoginResult().token
            // When no token is stored, no request is sent and loading is not lowered here.
            createdToken?.let { token ->
                creditCardService.removeAccount(
                    RemoveAccountModel(
                        consumerToken = token,
                        reasonWhyRemoveAcc = reasonWhyRemoveAcc
                    ), object : ApiCallback<Response<Unit>> {
                        override fun onFailure(failure: FailureModel?) {
                            if (failure?.fault?.code == AppConfig.sessionExpiredCode) {
                                removeAccount(reasonWhyRemoveAcc)
                            }
                            // This runs after a retry has been started too, so loading goes false
                            // while the retried call is still in progress.
                            loading.value = false
                        }

                        override fun onSuccess(data: Response<Unit>) {
                            val code = data.code()
                            // Same rule as freezeAccount: 200 or 202 gives true, and any other
                            // code, such as 201, gives false.
                            removeAccountResult.value = code == 200 || code == 202
                            // The CONSUMER_DEVICES message is sent after every successful
                            // response, whatever its status code.
                            webSocketService.sendMessage(WebSocketEnums.CONSUMER_DEVICES)
                            loading.value = false
                        }
                    }
                )
            }
        }
    }

    fun requestFinish() {
        finishEvent.postValue(true)
    }

    /**
     * The reasons appear in the order they are added, so a reason's position in the list follows
     * this sequence of seven entries.
     */
    fun addDeleteReasons() {
        deleteReasons.add(DeleteAccountReasons(context.getString(R.string.using_another_app)))
        deleteReasons.add(DeleteAccountReasons(context.getString(R.string.must_add_more_analysis)))
        deleteReasons.add(DeleteAccountReasons(context.getString(R.string.must_add_more_filter_options)))
        deleteReasons.add(DeleteAccountReasons(context.getString(R.string.must_add_more_campaign_options)))
        deleteReasons.add(DeleteAccountReasons(context.getString(R.string.must_add_more_credit_options)))
        deleteReasons.add(DeleteAccountReasons(context.getString(R.string.dont_like_experience)))
        deleteReasons.add(DeleteAccountReasons(context.getString(R.string.dont_think_app_is_secure)))
    }

    /**
     * Adds the four confirmation phrases in order, from phrase one to phrase four.
     */
    fun addRemoveAccountPhrases() {
        removeAccountPhrases.add(context.getString(R.string.remove_account_phrase_one))
        removeAccountPhrases.add(context.getString(R.string.remove_account_phrase_two))
        removeAccountPhrases.add(context.getString(R.string.remove_account_phrase_three))
        removeAccountPhrases.add(context.getString(R.string.remove_account_phrase_four))
    }

    fun isChecked(): Boolean {
        return checked
    }

    fun getNavigationEvent(): LiveData<Unit?> {
        return navigationEvent
    }

    /**
     * These getters return the mutable LiveData itself, so observers can also write to it, as
     * requestFinish does for finishEvent.
     */
    fun getRemoveAccountResult(): MutableLiveData<Boolean> {
        return removeAccountResult
    }

    fun getDeleteReasons(): ArrayList<DeleteAccountReasons> {
        return deleteReasons
    }

    fun getFreezeAccountResult(): MutableLiveData<Boolean> {
        return freezeAccountResult
    }

    fun getFinishEvent(): MutableLiveData<Boolean> {
        return finishEvent
    }

    fun getLoading(): MutableLiveData<Boolean> {
        return loading
    }

    fun getRemoveAccountPhrases(): ArrayList<String> {
        return removeAccountPhrases
    }
}
