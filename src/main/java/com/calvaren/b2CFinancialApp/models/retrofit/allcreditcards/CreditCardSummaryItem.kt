/*
 * A Serializable summary of one card, where every field is nullable except remainingDays, which
 * defaults to 0.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.allcreditcards

import java.io.Serializable

data class CreditCardSummaryItem(
    var remainingDebt: Double?,
    var currentTermExpense: Double?,
    var creditCardType: String?,
    var paymentDueDate: String?,
    var remainingDays: Int = 0
) : Serializable
