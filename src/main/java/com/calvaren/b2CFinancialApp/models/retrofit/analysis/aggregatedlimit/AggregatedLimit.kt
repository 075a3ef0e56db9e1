/*
 * Holds nullable available and total limit amounts as Double values.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.analysis.aggregatedlimit

data class AggregatedLimit(
    val availableLimit: Double?,
    val totalLimit: Double?
)
