/*
 * One credential entry; isOptional and isSecret are strings, so callers compare text, not
 * booleans.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.catalog

import java.io.Serializable

data class SubProductsCredential(
    val credentialName: String?,
    val credentialValue: String?,
    val isOptional: String?,
    val isSecret: String?
) : Serializable
