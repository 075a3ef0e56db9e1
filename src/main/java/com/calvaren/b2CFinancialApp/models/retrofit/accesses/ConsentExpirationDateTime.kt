/*
 * Serializable holder whose nil field Gson reads from and writes to the JSON key "@nil".
 */
package com.calvaren.b2CFinancialApp.models.retrofit.accesses

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ConsentExpirationDateTime(
    @SerializedName("@nil")
    val nil: String?
):Serializable
