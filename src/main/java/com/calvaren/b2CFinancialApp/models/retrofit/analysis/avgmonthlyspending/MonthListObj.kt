/*
 * Links a nullable month number to that month's nullable spending average.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.analysis.avgmonthlyspending

import java.io.Serializable

data class MonthListObj(
    val month: Int?,
    val avgMonthlySpending: AvgMonthlySpendingObj?
):Serializable
