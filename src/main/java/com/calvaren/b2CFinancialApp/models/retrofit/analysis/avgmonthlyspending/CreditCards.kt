/*
 * Same shape as CreditCardListAvg, a card list defaulting to empty; the response model refers only
 * to CreditCardListAvg.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.analysis.avgmonthlyspending

import java.io.Serializable

data class CreditCards(
    val creditCard: List<CreditCard> = listOf()
):Serializable
