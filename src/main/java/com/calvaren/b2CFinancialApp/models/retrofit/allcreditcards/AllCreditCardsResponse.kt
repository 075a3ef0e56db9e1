/*
 * Pairs a credit card list, empty by default, with a nullable TotalLimit.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.allcreditcards

import java.io.Serializable

data class AllCreditCardsResponse(
    val creditCards: List<CreditCard> = emptyList(),
    val totalLimit: TotalLimit?,
) : Serializable
