/*
 * Serializable result block with a nullable code, two strings and a nested details object.
 */
package com.calvaren.b2CFinancialApp.models.retrofit

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BaseResult(
    @SerializedName("code") var code: String? = null,
    @SerializedName("message") var message: String = "",
    @SerializedName("type") var type: String = "",
    @SerializedName("details") var details: BaseResultDetails = BaseResultDetails()
) : Serializable
