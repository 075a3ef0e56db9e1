/*
 * Holds one credential field's attributes, all as nullable strings, even the flags and length
 * limits.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.catalog

import java.io.Serializable

data class AvailableCredential(
    val isOptional: String?,
    val isSecret: String?,
    val keyType: String?,
    val label: String?,
    val maxLength: String?,
    val minLength: String?
) : Serializable
