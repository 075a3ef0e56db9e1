/*
 * Holds the flags the freeze/remove screen observes and performs the freeze request. freezeAccount
 * reads the saved login token from the Room database on an IO coroutine and sends it to the
 * account removal service. It maps the response onto freezeAccountSuccessFlag and sets
 * inProgressFlag around the call.
 */
package com.calvaren.b2CFinancialApp.ui.settings.removefreezeaccount

import androidx.lifecycle.MutableLiveData
import callback.ApiCallback
import base.BaseViewModel
import com.calvaren.b2CFinancialApp.models.retrofit.FailureModel
import com.calvaren.b2CFinancialApp.models.retrofit.freezeaccount.FreezeAccountModel
import com.calvaren.b2CFinancialApp.room.AppDatabase
import com.calvaren.b2CFinancialApp.utils.setValue as withInitialValue
import app.repository.AppConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Response
import app.network.service.AccountRemovalRequests

class RemoveFreezeAccountViewModel(
    private val db: AppDatabase,
    private val creditCardService: AccountRemovalRequests
) : BaseViewModel() {
    val freezeClickedFlag = MutableLiveData<Boolean>().withInitialValue(false)
    val removeClickedFlag = MutableLiveData<Boolean>().withInitialValue(false)
    val inProgressFlag = MutableLiveData<Boolean>().withInitialValue(false)
    val freezeAccountSuccessFlag = MutableLiveData<Boolean>().withInitialValue(false)
    /**
     * Limits retries to one per user attempt. It is reset to false on success, on final failure
     * and on a missing token, so the next tap gets a fresh retry.
     */
    private var freezeRetried = false

    fun requestFreeze() {
        freezeClickedFlag.postValue(true)
    }

    fun requestRemoveAccount() {
        removeClickedFlag.postValue(true)
    }

    fun freezeAccount() {
        val scope = CoroutineScope(Dispatchers.IO)

        inProgressFlag.setValue(true)

        scope.launch {

            val freezeAccountRepo = db.getDao().loadLoginResult()
            val token = freezeAccountRepo.token

            token?.let {
                val freezeObject = FreezeAccountModel(
                    consumerToken = token
                )

                creditCardService.freezeAccount(freezeObject, object : ApiCallback<Response<*>> {
                    override fun onSuccess(data: Response<*>) {
                        // Only status 200 or 202 sets the flag true; any other code reaching
                        // onSuccess sets it false and the screen does not navigate.
                        freezeAccountSuccessFlag.setValue(data.code() == 200 || data.code() == 202)
                        freezeRetried = false
                        inProgressFlag.setValue(false)
                    }

                    override fun onFailure(model: FailureModel?) {
                        // Retry the request when the fault code matches the configured one
                        if(model?.fault?.code == AppConfig.sessionExpiredCode && !freezeRetried) {
                            freezeRetried = true
                            freezeAccount()
                        } else {
                            freezeRetried = false
                            inProgressFlag.setValue(false)
                        }
                    }
                })
            }
            // With no saved token no request is sent, so progress is cleared here; postValue is
            // used because this runs on the IO dispatcher.
            if (token == null) {
                freezeRetried = false
                inProgressFlag.postValue(false)
            }

        }
    }
}
