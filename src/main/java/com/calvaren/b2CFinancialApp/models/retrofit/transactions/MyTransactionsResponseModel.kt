/*
 * Top-level transactions reply; its single card wrapper may be null.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.transactions

data class MyTransactionsResponseModel(
    val creditCardInformations: CreditCardInformations?,
)
