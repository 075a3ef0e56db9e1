/*
 * Holds one nullable consumerToken string, compared by value as a data class.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.freezeaccount

data class FreezeAccountModel(
        val consumerToken : String ?
)
