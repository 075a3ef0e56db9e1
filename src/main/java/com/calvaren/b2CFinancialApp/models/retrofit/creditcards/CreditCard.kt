/*
 * One card entry in Consent.creditCards, keeping the number and last sync date as raw strings.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.creditcards

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CreditCard(
    @SerializedName("creditCardNumber") val creditCardNumber: String?,
    @SerializedName("lastSuccessfulSyncDate") val lastSuccessfulSyncDate: String?
) : Serializable
