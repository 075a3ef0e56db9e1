/*
 * Pairs a card number with a card type that is typed as Any, so Gson picks its runtime shape.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.access

data class CreditCard(
    val creditCardNumber: String?,
    val creditCardType: Any?
)
