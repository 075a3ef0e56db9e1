/*
 * Serializable record of one method: label, key value, numeric id and type, all nullable.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.accesses

import java.io.Serializable

data class AuthMethod(
    val displayValueLabel: String?,
    val keyValue: String?,
    val scaMethodId: Int?,
    val type: String?
):Serializable
