/*
 * Card hint that holds a payment due date as an unparsed string.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.consumers.getFinancialHints

data class PaymentDueHint(
    val paymentDueDate: String
) : CardHint()
