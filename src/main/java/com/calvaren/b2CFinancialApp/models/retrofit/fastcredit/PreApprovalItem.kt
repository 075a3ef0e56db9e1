/*
 * Holds four Double amounts, the interest rate and a link string; its field order differs from
 * PaymentPlanItem's, so positional constructor calls must follow this order.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.fastcredit

import java.io.Serializable

data class PreApprovalItem(
    val interestRate: Double,
    val totalInstallmentAmount: Double,
    val monthlyInstallmentAmount: Double,
    val approvedLoanAmount: Double,
    val fileExpense: Double,
    val link: String
) : Serializable
