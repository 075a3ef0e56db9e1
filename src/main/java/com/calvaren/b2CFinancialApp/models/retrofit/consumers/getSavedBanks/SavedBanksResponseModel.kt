/*
 * Response wrapper for saved banks; data defaults to an empty list rather than null.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.consumers.getSavedBanks

import com.calvaren.b2CFinancialApp.models.retrofit.BaseResponseModel

data class SavedBanksResponseModel(
    var data: List<SavedBank> = emptyList()
) : BaseResponseModel()
