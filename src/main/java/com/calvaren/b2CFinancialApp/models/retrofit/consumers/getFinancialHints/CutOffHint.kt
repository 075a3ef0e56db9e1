/*
 * Card hint plus cutoff date; data-class equality ignores inherited card fields.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.consumers.getFinancialHints

data class CutOffHint(
    val cutoffDate: String
) : CardHint()
