/*
 * Holds the response's card list, which is empty rather than null when no argument is given.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.analysis.avgmonthlyspending

import java.io.Serializable

data class CreditCardListAvg(
    val creditCard: List<CreditCard> = listOf()
):Serializable
