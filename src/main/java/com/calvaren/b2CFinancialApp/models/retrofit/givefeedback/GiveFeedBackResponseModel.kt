/*
 * Wraps one nullable result string, the same shape as FreezeAccountResponseModel.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.givefeedback

data class GiveFeedBackResponseModel
    (
    val result: String ?
            )
