/*
 * Wraps a boolean result in BaseResponseModel; data defaults to false.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.consumers.deleteSavedBank

import com.calvaren.b2CFinancialApp.models.retrofit.BaseResponseModel

data class DeleteSavedBankResponseModel(
    var data: Boolean = false
) : BaseResponseModel()
