/*
 * Pairs a term with its total amount, both held as nullable strings rather than numbers.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.analysis.spendingtrend

data class SpendingTrend(
    val term: String?,
    val totalAmount: String?
)
