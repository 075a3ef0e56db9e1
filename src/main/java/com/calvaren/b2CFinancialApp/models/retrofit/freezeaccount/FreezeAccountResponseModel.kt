/*
 * Wraps a single nullable result string, with value-based equality and copy.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.freezeaccount

data class FreezeAccountResponseModel(
        val result : String ?
)
