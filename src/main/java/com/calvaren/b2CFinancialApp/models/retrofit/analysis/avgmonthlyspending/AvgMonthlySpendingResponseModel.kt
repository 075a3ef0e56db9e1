/*
 * Roots the nested tree of response, card list, cards, months and averages; every type in that
 * tree is Serializable, so the whole tree can be Java-serialized.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.analysis.avgmonthlyspending

import java.io.Serializable

data class AvgMonthlySpendingResponseModel(
    val creditCards: CreditCardListAvg?
):Serializable
