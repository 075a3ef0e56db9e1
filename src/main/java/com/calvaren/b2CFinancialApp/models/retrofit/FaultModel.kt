/*
 * Three nullable fault fields mapped from JSON; code is read-only, while message and description
 * can be reassigned.
 */
package com.calvaren.b2CFinancialApp.models.retrofit

import com.google.gson.annotations.SerializedName

data class FaultModel(
    @SerializedName("code") val code: Int? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("description") var description: String? = null
)
