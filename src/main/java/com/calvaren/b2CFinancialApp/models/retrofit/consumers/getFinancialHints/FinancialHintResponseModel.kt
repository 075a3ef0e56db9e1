/*
 * Wraps FinancialHintResponse as non-null data inside BaseResponseModel, with no default given.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.consumers.getFinancialHints

import com.calvaren.b2CFinancialApp.models.retrofit.BaseResponseModel

data class FinancialHintResponseModel(
    val data: FinancialHintResponse
) : BaseResponseModel()
