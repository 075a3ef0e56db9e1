/*
 * Pairs a nullable Float amount with a nullable Int month count, so either may be absent.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.analysis.avgmonthlyspending

import java.io.Serializable

data class AvgMonthlySpendingObj(
    val amount: Float?,
    val calculationMonths: Int?
):Serializable
