/*
 * Holds one amount, expense or debt, with card details and a selectedTab defaulting to
 * CURRENT_TERM; it is not Serializable.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.allcreditcards

import app.creditcards.ExpenseTabEnum

data class CreditCardSummaryMinified(
    var expenseOrDebt: Double? = 0.0,
    var creditCardType: String? = "",
    var paymentDueDate: String? = null,
    var remainingDays: Int = 0,
    var selectedTab: ExpenseTabEnum = ExpenseTabEnum.CURRENT_TERM
)
