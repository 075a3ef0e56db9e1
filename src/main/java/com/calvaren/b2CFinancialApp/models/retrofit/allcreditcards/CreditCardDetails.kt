/*
 * Holds one card's limits, debts, expenses, points and billing dates as an immutable value.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.allcreditcards

import java.io.Serializable

/**
 * Dates stay raw strings here; only currentTermExpense and totalExpense are non-null, so every
 * other amount needs a null fallback before arithmetic.
 */
data class CreditCardDetails(
    val availableLimit: Double?,

    val currentDebt: Double?,

    val currentTermExpense: Double,

    val totalExpense: Double,

    val minimumPaymentAmount: Double?,

    val paymentDueDate: String?,

    val nextPaymentDueDate: String?,

    val cutoffDate: String?,

    val nextCutoffDate: String?,

    val remainingDebt: Double?,

    val cashLimit: Double?,

    val availableCashLimit: Double?,

    val totalCollectedPoints: Double?,

    val totalLimit: Double?,
    val createdDate: String?
) : Serializable
