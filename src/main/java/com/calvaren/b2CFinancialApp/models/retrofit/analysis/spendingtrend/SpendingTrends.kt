/*
 * Wraps a non-nullable trend list with no default, so a list must be passed when constructing it
 * in Kotlin.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.analysis.spendingtrend

data class SpendingTrends(
    val spendingTrend: List<SpendingTrend>
)
