/*
 * Wraps one nullable access method ID as a Serializable value.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.allcreditcards

import java.io.Serializable

data class AccessMethod(
    val accessMethodID: String?,
) : Serializable
