/*
 * Five nullable fields; consentExpirationDateTime is typed Any?, so its shape is unchecked.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.access

data class Consent(
    val consentExpirationDateTime: Any?,
    val creditCards: CreditCards?,
    val period: Int?,
    val recurring: Boolean?,
    val scopes: Scopes?
)
