/*
 * Describes a chosen auth method by its label, key value, numeric method id and type.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.access

data class SelectedAuthMethod(
    val displayValueLabel: String?,
    val keyValue: String?,
    val scaMethodId: Int?,
    val type: String?
)
