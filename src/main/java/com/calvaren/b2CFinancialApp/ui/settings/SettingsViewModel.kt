/*
 * Backs the settings screen: button handlers set one-shot Boolean LiveData flags, and three
 * network calls each run in an IO coroutine with their own callback. logout and fetchAccesses
 * first read the stored login token from the Room database and stop, clearing loading, if it is
 * null; checkForceUpdate needs no token. Each call sets loading true first, and each of its
 * callback paths sets loading false again. Failures may post to faultEvent from the base class.
 */
package com.calvaren.b2CFinancialApp.ui.settings

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.calvaren.b2CFinancialApp.models.enums.ForceUpdateStatus
import com.calvaren.b2CFinancialApp.models.retrofit.FailureModel
import com.calvaren.b2CFinancialApp.models.retrofit.accesses.AllAccessesModel
import com.calvaren.b2CFinancialApp.models.retrofit.accesses.AllAccessesResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.forceUpdate.ForceUpdateResponse
import com.calvaren.b2CFinancialApp.models.retrofit.logout.LogOutModel
import com.calvaren.b2CFinancialApp.models.retrofit.logout.LogOutResponseModel
import com.calvaren.b2CFinancialApp.room.AppDatabase
import com.calvaren.b2CFinancialApp.utils.setValue as withValue
import app.repository.AppConfig
import ui.dialog.DialogFaultModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import callback.ApiCallback
import app.network.service.AccountsRequests
import app.network.service.AuthRequests

class SettingsViewModel constructor(
    private val db: AppDatabase,
    private val accessService: AccountsRequests,
    private val userManagementService: AuthRequests,
) : BaseViewModel() {

    /**
     * Apart from loading and versionEvent, these flags start false and are only ever set to true
     * in this class, so resetting them falls to whoever observes them.
     */
    val clearCacheEvent = MutableLiveData<Boolean>().withValue(false)
    val accountEvent = MutableLiveData<Boolean>().withValue(false)
    val credentialsEvent = MutableLiveData<Boolean>().withValue(false)
    val languageEvent = MutableLiveData<Boolean>().withValue(false)
    val privacyEvent = MutableLiveData<Boolean>().withValue(false)
    val logoutDoneEvent = MutableLiveData<Boolean>().withValue(false)
    val loading = MutableLiveData<Boolean>().withValue(false)
    val forceUpdateEvent =  MutableLiveData<Boolean>().withValue(false)
    val deleteEvent = MutableLiveData<Boolean>().withValue(false)
    val versionEvent = MutableLiveData<Boolean>().withValue(false)
    var enabled: Boolean = false

    fun triggerCredentials() {
        credentialsEvent.value = true
    }

    fun triggerPrivacy() {
        privacyEvent.value = true
    }

    fun triggerLanguage() {
        languageEvent.value = true
    }

    fun logout() {
        // postValue is used because loading is also cleared from the IO coroutine and from
        // callbacks, which may not run on the main thread.
        loading.postValue(true)
        CoroutineScope(Dispatchers.IO).launch {
            // The DAO read happens inside the IO coroutine; a null token ends the coroutine
            // through return@launch before any request is sent.
            val token = db.getDao().loadLoginResult().token ?: run {
                loading.postValue(false)
                return@launch
            }
            val logOutOperation = object : ApiCallback<LogOutResponseModel?> {
                override fun onSuccess(response: LogOutResponseModel?) {
                    handleLogout(response)
                }

                override fun onFailure(model: FailureModel?) {
                    val code = model?.fault?.code

                    if (code != null && code == AppConfig.sessionExpiredCode) {
                        // A session-expired code restarts the whole logout, which reads the token
                        // from the database again; any other failure, including a null model,
                        // shows a fault dialog.
                        logout()
                    } else {
                        faultEvent.postValue(DialogFaultModel(model?.fault))
                    }
                    loading.postValue(false)
                }

                fun handleLogout(model: LogOutResponseModel?) {
                    model?.let {
                        // logoutDoneEvent becomes true only when the response body is non-null; a
                        // null success still clears loading but signals nothing.
                        logoutDoneEvent.value = true
                    }

                    loading.postValue(false)
                }
            }
            userManagementService.logOut(
                LogOutModel(token),
                logOutOperation
            )
        }
    }

    fun triggerDelete() {
        deleteEvent.value = true
    }

    fun triggerAccount() {
        accountEvent.value = true
    }
    fun triggerForceUpdate() {
        forceUpdateEvent.value = true
    }

    fun triggerClearCache() {
        clearCacheEvent.value = true
    }

    fun checkForceUpdate() {
        loading.postValue(true)
        CoroutineScope(Dispatchers.IO).launch {
            val operation = object : ApiCallback<ForceUpdateResponse> {
                override fun onSuccess(response: ForceUpdateResponse) {
                    handleForceUpdate(response)
                }

                override fun onFailure(model: FailureModel?) {
                    // The fault dialog model is built without the response's fault here, unlike
                    // the failure handler in logout.
                    faultEvent.postValue(DialogFaultModel())
                    loading.postValue(false)
                }

                fun handleForceUpdate(body: ForceUpdateResponse) {
                    val status = ForceUpdateStatus.getByValue(body.status)
                    // Only SOFT_UPDATE_NEEDED yields true; any other result of getByValue sets
                    // versionEvent false.
                    versionEvent.value= status == ForceUpdateStatus.SOFT_UPDATE_NEEDED
                    loading.postValue(false)
                }
            }
            // The response to this request carries the status value that handleForceUpdate reads.
            userManagementService.fetchErrorMessage(1,"10004015", operation)
        }
    }

    fun fetchAccesses() {
        loading.postValue(true)
        CoroutineScope(Dispatchers.IO).launch {
            val token = db.getDao().loadLoginResult().token ?: run {
                loading.postValue(false)
                return@launch
            }
            val allAccessesOperation = object : ApiCallback<AllAccessesResponseModel?> {
                override fun onSuccess(response: AllAccessesResponseModel?) {
                    handleAccesses(response)
                }

                override fun onFailure(model: FailureModel?) {
                    val code = model?.fault?.code

                    // On a session-expired code the whole fetch starts again and re-reads the
                    // token; other failures only clear loading and post no fault.
                    if (code != null && code == AppConfig.sessionExpiredCode) {
                        fetchAccesses()
                    }
                    loading.postValue(false)
                }

                fun handleAccesses(model: AllAccessesResponseModel?) {
                    model?.let { data ->
                        data.financialInstitutionAccesses?.financialInstitutionAccess?.let { accesses ->
                            accesses.forEach { access ->
                                if (access?.saveCredentials.toString() == "true") {
                                    // Matching accesses are only logged; nothing is stored or
                                    // posted to observers.
                                    AppLogger.instance.d("Credential saved")
                                }
                            }
                        }
                    }

                    loading.postValue(false)
                }
            }
            accessService.fetchAllAccesses(
                AllAccessesModel(token),
                allAccessesOperation
            )
        }
    }

}
