/*
 * Reports the result of the contact-data update to the view model. On success it clears loading
 * and fires contactDataUpdatedEvent, ignoring the response body. On failure it clears loading and
 * posts a DialogFaultModel whose fault is null when failureModel is null.
 */
package com.calvaren.b2CFinancialApp.ui.settings.updatepersonalinfo

import callback.ApiCallback
import com.calvaren.b2CFinancialApp.models.retrofit.FailureModel
import com.calvaren.b2CFinancialApp.models.retrofit.consumers.updateUserContactData.UpdateUserContactDataResponseModel
import ui.dialog.DialogFaultModel

class UpdateCallback(private val viewModel: UpdatePersonalInfoViewModel) :
    ApiCallback<UpdateUserContactDataResponseModel> {

    override fun onSuccess(data: UpdateUserContactDataResponseModel) {
        viewModel.loading.value = false
        viewModel.contactDataUpdatedEvent.call()
    }

    override fun onFailure(failureModel: FailureModel?) {
        viewModel.loading.value = false
        val dialogFaultModel = DialogFaultModel(
            faultModel = failureModel?.fault
        )
        viewModel.dialogFault.value = dialogFaultModel
    }

}
