/*
 * Runs the freeze-account request and publishes its state through three Boolean LiveData flags
 * that the fragment observes. A freeze click raises inProgress, and freezeAccount then reads the
 * stored login token on an IO coroutine. The token is wrapped in a FreezeAccountModel and sent
 * through the account-removal service. The callback sets freezeSuccess and clears inProgress.
 * Cancel only raises cancelClicked, and the view dismisses itself in response.
 */
package com.calvaren.b2CFinancialApp.ui.settings.removefreezeaccount.bottomSheetFreezeAccount

import androidx.lifecycle.MutableLiveData
import com.calvaren.b2CFinancialApp.models.retrofit.FailureModel
import com.calvaren.b2CFinancialApp.models.retrofit.freezeaccount.FreezeAccountModel
import com.calvaren.b2CFinancialApp.room.AppDatabase
import com.calvaren.b2CFinancialApp.utils.setValue as withDefault
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import base.BaseViewModel
import app.repository.AppConfig
import retrofit2.Response
import callback.ApiCallback
import app.network.service.AccountRemovalRequests

class BottomSheetFreezeAccountViewModel(
    private val db: AppDatabase,
    private val creditCardService: AccountRemovalRequests
) : BaseViewModel() {

    /**
     * Each flag is seeded with false through the imported setValue helper, so observers start from
     * a defined value.
     */
    private var cancelClicked: MutableLiveData<Boolean> = MutableLiveData<Boolean>().withDefault(false)
    private var inProgress: MutableLiveData<Boolean> = MutableLiveData<Boolean>().withDefault(false)

    //region OnClicked

    private var freezeSuccess: MutableLiveData<Boolean> = MutableLiveData<Boolean>().withDefault(false)

    fun onFreezeClicked() {
        inProgress.value = true
        freezeAccount()
    }

    fun onCancel() {
        // postValue hands the update to the main thread, so this may be called from any thread.
        cancelClicked.postValue(true)
    }

    fun getCancelClicked() = cancelClicked

    fun getFreezeSuccess() = freezeSuccess

    fun getInProgress() = inProgress

    //endregion

    //region api functions

    fun freezeAccount() {
        // A fresh scope is created on every call, including each session-expired retry.
        val scope = CoroutineScope(Dispatchers.IO)
        inProgress.value = true
        scope.launch {
            // The token is read from the database on the IO dispatcher rather than the main
            // thread.
            val customerToken = db.getDao().loadLoginResult().token

            // A missing token ends the run here: progress is cleared, no request is sent and
            // freezeSuccess keeps its previous value.
            if (customerToken == null) inProgress.postValue(false)
            customerToken?.let {
                val requestModel = FreezeAccountModel(consumerToken = it)

                creditCardService.freezeAccount(
                    requestModel,
                    object : ApiCallback<Response<*>> {
                        override fun onFailure(model: FailureModel?) {
                            val sessionExpiredCode = model?.fault?.code
                            // A session-expired fault repeats the whole call, re-reading the token
                            // from the database, and its own result clears inProgress.
                            if (sessionExpiredCode == AppConfig.sessionExpiredCode) {
                                freezeAccount()
                            } else {
                                // Any other failure, including a null model or fault, only clears
                                // progress and leaves freezeSuccess unchanged.
                                getInProgress().value = false
                            }
                        }

                        override fun onSuccess(data: Response<*>) {
                            // Only 200 and 202 count as success; for example, a 204 takes the else
                            // branch and sets freezeSuccess to false.
                            if (data.code() == 200 || data.code() == 202) {
                                getFreezeSuccess().value = true
                                getInProgress().value = false
                                AppLogger.log("Freeze Account")
                            } else {
                                getFreezeSuccess().value = false
                                getInProgress().value = false
                                AppLogger.log("Freeze Account Failed -> response message ${data.message()}")
                            }
                            getInProgress().value = false
                        }
                    }
                )
            }
        }
    }

    //endregion
}
