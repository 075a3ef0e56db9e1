/*
 * Holds the string that Gson reads from the JSON key "@nil" for a credit card type.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.access

import com.google.gson.annotations.SerializedName

data class CreditCardType(
    @SerializedName("@nil")
    val nil: String?
)
