/*
 * Holds one card's per-month entries, with an empty list when no argument is given.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.analysis.avgmonthlyspending

import java.io.Serializable

data class MonthList(
    val month: List<MonthListObj> = listOf()
):Serializable
