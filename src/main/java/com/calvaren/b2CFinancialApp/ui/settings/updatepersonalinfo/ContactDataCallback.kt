/*
 * Turns the response of the contact-data request into view model state. A failure clears loading
 * and posts a dialog fault. A success copies name, surname and email into the view model, with
 * null becoming an empty string, and then fires the loaded event.
 */
package com.calvaren.b2CFinancialApp.ui.settings.updatepersonalinfo

import callback.ApiCallback
import com.calvaren.b2CFinancialApp.models.retrofit.FailureModel
import com.calvaren.b2CFinancialApp.models.retrofit.consumers.getUserContactData.UserContactDataResponseModel
import ui.dialog.DialogFaultModel

class ContactDataCallback(private val viewModel: UpdatePersonalInfoViewModel) : ApiCallback<UserContactDataResponseModel> {
    override fun onFailure(failureModel: FailureModel?) {
        viewModel.loading.value = false
        val dialogFaultModel = DialogFaultModel(
            faultModel = failureModel?.fault
        )
        viewModel.dialogFault.value = dialogFaultModel
    }

    override fun onSuccess(data: UserContactDataResponseModel) {
        val userContactData = data.data
        viewModel.name = userContactData.name ?: ""
        viewModel.surname = userContactData.surname ?: ""
        viewModel.email = userContactData.email ?: ""
        viewModel.loading.value = false
        // The fields are assigned before the event fires, so an observer reacting to
        // contactDataLoaded reads the fetched values.
        viewModel.contactDataLoadedEvent.call()
    }
}
