/*
 * Carries a single nullable consumerToken and, unlike most of its neighbours, is not Serializable.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.allcreditcards

data class CreditCardSummaryModel(val consumerToken: String?)
