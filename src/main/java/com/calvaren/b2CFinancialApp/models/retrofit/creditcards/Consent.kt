/*
 * Consent terms and the cards they cover, nested in the consent field of CreditCardsModel.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.creditcards

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The empty-list defaults hold for Kotlin callers only; Gson may leave absent lists null.
 */
data class Consent(
    @SerializedName("recurring")
    val recurring: Int?,

    @SerializedName("period")
    val period: Int?,

    @SerializedName("scopes")
    val scopes: List<String> = emptyList(),

    @SerializedName("creditCards")
    val creditCards: List<CreditCard> = emptyList()
) : Serializable
