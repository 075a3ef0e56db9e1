/*
 * Reads an optional JSON fault object, which is null when the key is absent.
 */
package com.calvaren.b2CFinancialApp.models.retrofit

import com.google.gson.annotations.SerializedName

data class FailureModel(@SerializedName("fault") val fault: FaultModel? = null)
