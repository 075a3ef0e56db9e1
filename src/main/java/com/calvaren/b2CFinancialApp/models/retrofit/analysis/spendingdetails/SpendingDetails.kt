/*
 * Wraps the list of spending transactions.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.analysis.spendingdetails

/**
 * The list is empty when the constructor gets no argument.
 */
data class SpendingDetails(
    val spendingDetails: List<SpendingDetail> = listOf()
)
