/*
 * Holds one credential's name and value, with its optional and secret flags kept as nullable
 * strings rather than booleans.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.catalog

import java.io.Serializable

data class ProductsCredential(
    val credentialName: String?,
    val credentialValue: String?,
    val isOptional: String?,
    val isSecret: String?
): Serializable
