/*
 * Holds the learn-more contact form and sends it to the consumer service. The bound name and email
 * fields and the validity flags feed isFormValid. submit shows loading and, on an IO coroutine,
 * sends first name, last name and email together with the app API key. The private callback clears
 * loading and then either fires the one-shot navigation event exposed as navigationEvent or, on
 * failure, raises an error dialog through the base dialog event.
 */
package com.calvaren.b2CFinancialApp.ui.signup.learnmore.userdata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import base.BaseViewModel
import callback.ApiCallback
import com.calvaren.b2CFinancialApp.models.retrofit.FailureModel
import com.calvaren.b2CFinancialApp.models.retrofit.consumers.updateUserContactData.UpdateUserContactDataRequestModel
import com.calvaren.b2CFinancialApp.models.retrofit.consumers.updateUserContactData.UpdateUserContactDataResponseModel
import ui.dialog.DialogFaultModel
import com.calvaren.b2CFinancialApp.utils.setValue as default
import app.repository.AppConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.network.service.ConsumerRequests
import app.util.SingleLiveEvent

@HiltViewModel
class LearnMoreUserDataFragmentViewModel @Inject constructor(
    private val consumerService: ConsumerRequests
) : BaseViewModel() {

    val loading = MutableLiveData<Boolean>().default(false)

    private val navigation = SingleLiveEvent<Void?>()


    /**
     * Exposes the private event as read-only LiveData, so only this class and its callback can
     * fire it.
     */
    val navigationEvent : LiveData<Void?> get() = navigation


    /**
     * submit does not call isFormValid itself.
     */
    fun submit() {
        val coroutineScope = CoroutineScope(Dispatchers.IO)
        loading.value = true
        coroutineScope.launch {
            consumerService.updateUserContactData(AppConfig.apiKey, true, UpdateUserContactDataRequestModel(firstName, lastName, email), ContactUpdateCallback(this@LearnMoreUserDataFragmentViewModel))
        }

    }

    fun dispatchNavigation() {
        navigation.call()
    }

    var firstName: String = ""

    var lastName: String = ""

    var email: String = ""

    var isFirstNameValid: Boolean = true

    var isLastNameValid: Boolean = true

    /**
     * isFormValid fails while this flag is false. A name counts only at two or more characters, so
     * firstName "Al" with the other fields empty passes, while "A" alone fails.
     */
    var isMarketingOptedIn: Boolean = true

    // At least one field must be filled in and every validity flag must be set.
    fun isFormValid() = ((firstName.isNotEmpty() && firstName.length >= 2) || (lastName.isNotEmpty() && lastName.length >= 2) || email.isNotEmpty()) && isFirstNameValid && isLastNameValid && isMarketingOptedIn


    private class ContactUpdateCallback(val viewModel: LearnMoreUserDataFragmentViewModel) : ApiCallback<UpdateUserContactDataResponseModel> {
        override fun onSuccess(data: UpdateUserContactDataResponseModel) {
            onUpdateSuccess(data)
        }

        override fun onFailure(model: FailureModel?) {
            viewModel.loading.value = false
            // A null failure model still produces a dialog, built from a null fault.
            viewModel.dialogEvent.setValue(DialogFaultModel(model?.fault))
        }

        /**
         * The response body is not read; success only clears loading and fires navigation.
         */
        fun onUpdateSuccess(data: UpdateUserContactDataResponseModel) {
            viewModel.loading.value = false
            viewModel.navigation.call()
        }

    }

}
