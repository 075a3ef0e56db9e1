/*
 * Wraps a card list that defaults to empty when constructed without an argument.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.analysis.spendingtrend

data class CreditCards(
    val creditCard: List<CreditCard> = listOf()
)
