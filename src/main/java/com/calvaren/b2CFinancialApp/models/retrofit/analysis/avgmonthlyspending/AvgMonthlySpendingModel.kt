/*
 * Wraps one nullable consumer token; unlike the sibling types here, it does not implement
 * Serializable.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.analysis.avgmonthlyspending

data class AvgMonthlySpendingModel(
    val consumerToken: String?
)
