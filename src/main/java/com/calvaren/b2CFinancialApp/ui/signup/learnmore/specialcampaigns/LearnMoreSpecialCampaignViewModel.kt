/*
 * Saves the user's chosen preference categories and then signals the screen to move on. submit
 * narrows preferences to the selected categories. On an IO coroutine it then reads the stored
 * login token from the Room database and passes both to the consumer service with a callback. That
 * callback clears loading and fires navigation whether the request succeeds or fails. preferences
 * must be set before submit, or submit does nothing.
 */
package com.calvaren.b2CFinancialApp.ui.signup.learnmore.specialcampaigns

import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import base.BaseViewModel
import callback.ApiCallback
import com.calvaren.b2CFinancialApp.models.retrofit.FailureModel
import com.calvaren.b2CFinancialApp.models.retrofit.consumers.getUserPreferences.UserPreferenceCategories
import com.calvaren.b2CFinancialApp.room.AppDatabase
import com.calvaren.b2CFinancialApp.utils.setValue as default
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.network.service.ConsumerRequests
import app.util.SingleLiveEvent

@HiltViewModel
class LearnMoreSpecialCampaignViewModel @Inject constructor(
    private val db: AppDatabase,
    private val consumerService: ConsumerRequests
) : BaseViewModel() {

    val loading = MutableLiveData<Boolean>().default(false)

    val navigation = SingleLiveEvent<Void?>()

    fun submit() {
        if (preferences != null) {
            loading.value = true
            // Only the selected categories are sent to the service.
            preferences!!.categories = preferences!!.categories.filter { it.selected }
            CoroutineScope(Dispatchers.IO).launch {
                val storedToken = db.getDao().loadLoginResult().token
                // Without a stored token no request is sent, so only the spinner is cleared and
                // navigation never fires.
                if (storedToken == null) loading.postValue(false)
                storedToken?.let { token ->
                    consumerService.updateUserPreferences(token, preferences!!, SaveCategoriesCallback(this@LearnMoreSpecialCampaignViewModel))
                }
            }
        }

    }

    fun dispatchNavigation() {
        navigation.call()
    }

    var preferences: UserPreferenceCategories? = null

    /**
     * False when preferences or its categories are null, as well as when no category is selected.
     */
    fun hasSelectedCategories() = preferences?.categories?.any { it.selected } == true

    private class SaveCategoriesCallback(val viewModel: LearnMoreSpecialCampaignViewModel) : ApiCallback<Any> {

        override fun onSuccess(data: Any) {
            viewModel.loading.value = false
            viewModel.navigation.call()
        }

        /**
         * The failure is not shown to the user; the screen navigates on just as it does after
         * success.
         */
        override fun onFailure(model: FailureModel?) {
            viewModel.loading.value = false
            viewModel.navigation.call()
        }
    }

}
