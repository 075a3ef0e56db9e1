/*
 * Serializable consent record with expiry string, credit cards, period, recurring value and
 * scopes, all nullable.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.accesses

import java.io.Serializable

data class Consent(
    val consentExpirationDateTime: String?,
    val creditCards: CreditCards?,
    val period: Int?,
    val recurring: String?,
    val scopes: Scopes?
):Serializable{
}
