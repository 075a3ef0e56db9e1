/*
 * Loads the signed-in user's preference data for the learn-more flow and exposes loading state,
 * the result and one-shot events. loadPreferences reads the stored login token on the IO
 * dispatcher. With a token, it calls fetchConsumerLimits, and the callback updates loading,
 * preferences or faultEvents.
 */
package com.calvaren.b2CFinancialApp.ui.signup.learnmore

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calvaren.b2CFinancialApp.models.retrofit.FailureModel
import com.calvaren.b2CFinancialApp.models.retrofit.consumers.getUserPreferences.UserPreferenceResponseModel
import com.calvaren.b2CFinancialApp.room.AppDatabase
import com.calvaren.b2CFinancialApp.utils.setValue as withDefault
import app.network.service.ConsumerRequests
import app.util.SingleLiveEvent
import ui.dialog.DialogFaultModel
import base.BaseViewModel
import callback.ApiCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LearnMoreMainViewModel(private val db: AppDatabase,
                             private val consumerService: ConsumerRequests
) : BaseViewModel() {
    val loading = MutableLiveData<Boolean>().withDefault(false)
    val campaignEvents = SingleLiveEvent<Void?>()
    var preferences = SingleLiveEvent<Any>()
        private set
    private val _allCompletedEvents = SingleLiveEvent<Void?>()
    val allCompletedEvents: LiveData<Void?>
        get() = _allCompletedEvents

    fun loadPreferences() {
        // Set before the coroutine starts so observers see loading at once; each outcome below
        // clears it again.
        loading.value = true
        CoroutineScope(Dispatchers.IO).launch {
            val token = db.getDao().loadLoginResult().token
            // Without a stored token no request is made
            if (token == null) loading.postValue(false)
            token?.let {
                    consumerService.fetchConsumerLimits(it,
                        object:ApiCallback<UserPreferenceResponseModel>{
                            override fun onFailure(failureModel: FailureModel?) {
                                loading.value = false
                                // The fault is wrapped even when failureModel is null, in which
                                // case a null fault is passed on.
                                faultEvents.value = DialogFaultModel(failureModel?.fault)
                            }

                            override fun onSuccess(response: UserPreferenceResponseModel) {
                                preferences.value = response.data
                                loading.value = false
                            }

                        })
            }

        }

    }

    fun resetAllCompletedEvents() {
        // Fires the backing event through call(); the fragment observes allCompletedEvents and
        // navigates to the all-completed screen in response.
        _allCompletedEvents.call()
    }
}
