/*
 * Four nullable fields with no defaults: three strings and one integer id.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.access

data class AuthMethod(
    val displayValueLabel: String?,
    val keyValue: String?,
    val scaMethodId: Int?,
    val type: String?
)
