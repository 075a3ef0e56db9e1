/*
 * Holds five non-null Double values as one immutable, Java-Serializable record, so it can be
 * passed around as a serialized object.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.fastcredit

import java.io.Serializable

data class PaymentPlanItem(
    val interestRate: Double,
    val monthlyInstallmentAmount: Double,
    val totalInstallmentAmount: Double,
    val netAmount: Double,
    val fileExpense: Double
) : Serializable
