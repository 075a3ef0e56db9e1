/*
 * Holds a nullable card wrapper, so callers must null-check it before reaching the card list.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.analysis.spendingtrend

data class SpendingTrendResponseModel(
    val creditCards: CreditCards?
)
