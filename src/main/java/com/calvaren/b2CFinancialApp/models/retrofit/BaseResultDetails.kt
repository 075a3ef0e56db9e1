/*
 * Serializable holder for one JSON string field, guid, which defaults to empty.
 */
package com.calvaren.b2CFinancialApp.models.retrofit

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BaseResultDetails(
    @SerializedName("guid") var guid: String = ""
) : Serializable
