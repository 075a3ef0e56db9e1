/*
 * With no @SerializedName, Gson matches the JSON key to the property name result.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.creditcards

data class CreditCardsResponseModel(
    val result: String?
)
