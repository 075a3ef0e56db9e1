/*
 * Handles the reply to sendSmartNotification. A reply carrying a non-null card list replaces
 * viewModel.creditCards, logs it and posts true to creditCardListLiveData. A null reply, or one
 * without cards, changes nothing. A failure posts true to errorLiveData and sets dialogFault to a
 * DialogFaultModel wrapping the fault, which is null when the FailureModel is null.
 */
package com.calvaren.b2CFinancialApp.ui.mycards.connectionsteps

import com.calvaren.b2CFinancialApp.models.retrofit.FailureModel
import com.calvaren.b2CFinancialApp.models.retrofit.smartnotification.SmartNotificationResponse

import ui.dialog.DialogFaultModel

import logging.AppLogger

import callback.ApiCallback

class SmartNotificationCallback(
    private val viewModel: ConnectionStepsViewModel
): ApiCallback<SmartNotificationResponse> {
    override fun onSuccess(model: SmartNotificationResponse?) {
        onSmartNotificationReceived(model)
    }

    override fun onFailure(model: FailureModel?) {
        viewModel.errorLiveData.postValue(true)
        viewModel.dialogFault.setValue(DialogFaultModel(model?.fault))
    }

    fun onSmartNotificationReceived(model: SmartNotificationResponse?) {
        model?.let {
            if (it.creditCards != null) {
                viewModel.creditCards = it.creditCards
                AppLogger.instance.log("cardList - > ${viewModel.creditCards}")
                viewModel.creditCardListLiveData.postValue(true)
            }
        }
    }
}
