/*
 * Holds the saved-banks screen state and drives its load and delete requests. Each request raises
 * loading, reads the stored login token on an IO coroutine, and passes the token to the service
 * together with a private callback that keeps a reference to this view model. The callbacks write
 * results back into its fields and events. A successful delete chains into a reload, so loading
 * stays raised until the refreshed list arrives. Navigation is only fired through
 * triggerNavigation and is never produced by the requests.
 */
package com.calvaren.b2CFinancialApp.ui.mySavedBanks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import callback.ApiCallback
import com.calvaren.b2CFinancialApp.models.enums.BottomNavigationEnum
import com.calvaren.b2CFinancialApp.models.retrofit.FailureModel
import com.calvaren.b2CFinancialApp.models.retrofit.consumers.deleteSavedBank.DeleteSavedBankResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.consumers.getSavedBanks.SavedBank
import com.calvaren.b2CFinancialApp.models.retrofit.consumers.getSavedBanks.SavedBanksResponseModel
import com.calvaren.b2CFinancialApp.room.AppDatabase
import com.calvaren.b2CFinancialApp.utils.setValue as withDefault
import ui.dialog.DialogFaultModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util.SingleLiveEvent
import app.network.service.ConsumerRequests

/**
 * Loads and deletes the user's saved banks. Each request is sent only when the stored user has a
 * token; with a null token nothing is sent and loading is cleared.
 */
class MySavedBanksFragmentViewModel(private val db: AppDatabase, private val consumerService: ConsumerRequests) :
    BaseViewModel() {
    /**
     * Fault dialogs from both callbacks are delivered through this event.
     */
    private val errorEvent = SingleLiveEvent<DialogFaultModel>()
    private val loading = MutableLiveData<Boolean>().withDefault(false)
    private val savedBanksEvent = SingleLiveEvent<Any?>()
    private val navigateEvent = SingleLiveEvent<Any?>()
    /**
     * Becomes true after the first successful load and is never reset in this class.
     */
    var isLoaded = false
    /**
     * Stays empty until a load succeeds; each success replaces it with the filtered list.
     */
    var savedBanks = listOf<SavedBank>()
    /**
     * Must be assigned before it is read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var bottomNavigationEnum: BottomNavigationEnum
    fun triggerNavigation() {
        navigateEvent.call()
    }

    fun loadSavedBanks() {
        // Set with setValue on the caller's thread. The no-token branch below runs on the IO
        // thread, which is why it uses postValue instead.
        loading.setValue(true)
        // The token is read from the database off the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            db.getDao().loadLoginResult().token?.let {
                consumerService.deleteConsumer(it, SavedBanksCallback(this@MySavedBanksFragmentViewModel))
            } ?: loading.postValue(false)
        }
    }

    fun getNavigateEvent():LiveData<Any?> = navigateEvent
    fun getErrorEvent():SingleLiveEvent<DialogFaultModel> = errorEvent
    fun getSavedBanksEvent():LiveData<Any?> = savedBanksEvent
    fun getLoading():MutableLiveData<Boolean> = loading
    /**
     * Both callbacks write the view model's fields directly. On failure they clear loading and
     * report the fault through getErrorEvent.
     */
    private class SavedBanksCallback(private val model: MySavedBanksFragmentViewModel) :
        ApiCallback<SavedBanksResponseModel> {
        override fun onFailure(failure: FailureModel?) {
            model.loading.setValue(false)
            model.getErrorEvent().setValue(DialogFaultModel(faultModel = failure?.fault))
        }

        override fun onSuccess(response: SavedBanksResponseModel) {
            // Only banks whose password is saved are listed.
            val savedBanks = response.data.filter { it.isSavePassword }
            // The list is stored before the event fires, so observers reacting to the event read
            // the new list. The event itself carries no value.
            model.savedBanks = savedBanks
            model.loading.setValue(false)
            model.savedBanksEvent.call()
            model.isLoaded = true
        }
    }
    fun deleteSavedBank(accessMethodID:String) {
        loading.setValue(true)
        CoroutineScope(Dispatchers.IO).launch {
            db.getDao().loadLoginResult().token?.let {
                consumerService.fetchConsumerSettings(
                    accessMethodID,
                    it,
                    DeleteSavedBankCallback(this@MySavedBanksFragmentViewModel)
                )
            } ?: loading.postValue(false)
        }
    }
    private class DeleteSavedBankCallback(private val model: MySavedBanksFragmentViewModel) :
        ApiCallback<DeleteSavedBankResponseModel> {
        override fun onFailure(failure: FailureModel?) {
            model.loading.setValue(false)
            model.getErrorEvent().setValue(DialogFaultModel(faultModel = failure?.fault))
        }

        /**
         * Both a null and a false data flag clear loading. Only true triggers the reload, which
         * raises loading again and leaves it on until that reload's callback clears it.
         */
        override fun onSuccess(response: DeleteSavedBankResponseModel) {
            // Reload the list once the bank was deleted.
            if(response.data == true) model.loadSavedBanks()
            else model.loading.setValue(false)
        }
    }
}
