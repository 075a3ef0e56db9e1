/*
 * Top-level response carrying the spending details wrapper.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.analysis.spendingdetails

/**
 * Nullable, so callers must handle a missing wrapper.
 */
data class SpendingDetailsResponseModel(
    val spendingDetails: SpendingDetails?
)
