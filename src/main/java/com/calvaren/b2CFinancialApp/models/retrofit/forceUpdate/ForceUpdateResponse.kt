/*
 * Maps the JSON key "status" onto a mutable Int, which stays at 0 when the key is absent.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.forceUpdate

import com.google.gson.annotations.SerializedName

data class ForceUpdateResponse (
    @SerializedName("status")
    var status: Int = 0
)
