/*
 * Holds the string that Gson reads from the JSON key "@nil" for a consent expiration date-time.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.access

import com.google.gson.annotations.SerializedName

data class ConsentExpirationDateTime(
    @SerializedName("@nil")
    val nil: String?
)
