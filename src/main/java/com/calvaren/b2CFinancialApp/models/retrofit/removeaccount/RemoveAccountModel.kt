/*
 * Pairs a consumer token with a reason for removing the account, and either one may be null.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.removeaccount

data class RemoveAccountModel(
    val consumerToken:String?,
    val reasonWhyRemoveAcc:String?
)
