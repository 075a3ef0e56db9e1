/*
 * Describes one chosen auth method by type, key value, display label and scaMethodId, all
 * nullable.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.accesses

import java.io.Serializable

data class SelectedAuthMethod(
    val displayValueLabel: String?,
    val keyValue: String?,
    val scaMethodId: Int?,
    val type: String?
): Serializable
