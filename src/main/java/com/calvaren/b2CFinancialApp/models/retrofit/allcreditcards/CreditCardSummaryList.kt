/*
 * A Serializable wrapper whose list of card summaries defaults to empty when not passed.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.allcreditcards

import java.io.Serializable

data class CreditCardSummaryList(val creditCardList: List<CreditCardSummaryItem> = emptyList()): Serializable
