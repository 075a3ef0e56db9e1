/*
 * Holds one nullable consumer token; unlike the other classes here, it is not Serializable.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.allcreditcards

data class AllCreditCardsRequestModel(
    val consumerToken: String?
)
