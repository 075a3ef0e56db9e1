/*
 * Reports the outcome of an update-card request back to ConnectionStepsViewModel. Success posts
 * true to creditCardResultLiveData. A fault whose code equals AppConfig.sessionExpiredCode calls
 * updateCreditCard again with the card list kept from construction, which rebuilds the same
 * single-card consent; any other failure posts true to errorLiveData.
 */
package com.calvaren.b2CFinancialApp.ui.mycards.connectionsteps

import com.calvaren.b2CFinancialApp.models.retrofit.FailureModel
import com.calvaren.b2CFinancialApp.models.retrofit.creditcards.CreditCardsResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.smartnotification.CreditCardModelNew

import app.repository.AppConfig

import callback.ApiCallback

class UpdateCreditCardCallback(
    private val viewModel: ConnectionStepsViewModel,
    private val creditCards: List<CreditCardModelNew>?
): ApiCallback<CreditCardsResponseModel> {
    override fun onSuccess(model: CreditCardsResponseModel?) {
        onCreditCardUpdated(model)
    }

    // Retries the update when the fault code matches the configured one
    override fun onFailure(model: FailureModel?) {
        if (model?.fault?.code == AppConfig.sessionExpiredCode)
            viewModel.updateCreditCard(creditCards)
        else
            viewModel.errorLiveData.postValue(true)
    }

    /**
     * The response body is not read; only the fact of success is posted.
     */
    fun onCreditCardUpdated(model: CreditCardsResponseModel?) {
        viewModel.creditCardResultLiveData.postValue(true)
    }
}
