/*
 * Pairs a nullable term label with a mutable, nullable Float amount.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.analysis

data class SpendingTrendChart(
    var amount: Float?,
    val term: String?
)
