/*
 * Carries a single nullable consumer token, the only field this model holds.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.analysis.spendingtrend

data class SpendingTrendModel(
    val consumerToken: String?,
)
