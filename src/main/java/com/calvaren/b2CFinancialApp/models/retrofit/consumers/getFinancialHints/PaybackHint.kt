/*
 * Payback entry implementing FinancialHint directly, not via CardHint, so it lacks id and
 * institution fields.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.consumers.getFinancialHints

import java.io.Serializable

data class PaybackHint(
    val creditCardNumber: String,
    val amount: Double,
    val transactionDescription: String,
    val transactionDate: String,
    val creditCardType: String
) : Serializable, FinancialHint
