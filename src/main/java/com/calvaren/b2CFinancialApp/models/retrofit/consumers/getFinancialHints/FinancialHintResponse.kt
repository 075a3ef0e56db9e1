/*
 * Groups hints into four titled sections (payback, cutoff, payment-due and unpaid cards), each
 * with a list defaulting empty; only payback carries a nullable total, null by default.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.consumers.getFinancialHints

import java.io.Serializable

data class FinancialHintResponse(
    var paybackTitle: String = "",
    var paybackList: List<PaybackHint> = emptyList(),
    var totalPaybackAmount: Double? = null,

    var cutOffCardTitle: String = "",
    var cutOffCardList: List<CutOffHint> = emptyList(),

    var paymentDueCardTitle: String = "",
    var paymentDueCardList: List<PaymentDueHint> = emptyList(),

    var unpaidCardTitle: String = "",
    var unpaidCardList: List<CardHint> = emptyList(),
) : Serializable
