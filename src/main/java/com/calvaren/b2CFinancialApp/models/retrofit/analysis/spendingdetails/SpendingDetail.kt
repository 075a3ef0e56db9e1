/*
 * Holds one card spending transaction: its amount, date and descriptions, installment and
 * earned-point figures, and the term and card it belongs to.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.analysis.spendingdetails

/**
 * Every property is nullable, and the two flag fields are Int rather than Boolean.
 */
data class SpendingDetail(
    val cardType: String?,
    val creditCardNumber: String?,
    val earnedPoints: Double?,
    val isCurrentTermTransaction: Int?,
    val isDigitalCardTransaction: Int?,
    val remainingInstallment: Int?,
    val remainingInstallmentAmount: Double?,
    val term: String?,
    val transactionAmount: Double?,
    val transactionDate: String?,
    val transactionDescription: String?,
    val transactionTypeDescription: String?
)
