/*
 * Wraps the card list, which is empty when built without arguments.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.transactions

data class CreditCardInformations(
    val creditCardInformation: List<CreditCardInformation> = emptyList()
)
