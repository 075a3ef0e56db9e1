/*
 * Wraps the credential list, which is empty when built without an argument.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.catalog

import java.io.Serializable

data class SubProductsCredentials(
    val subProductsCredential: List<SubProductsCredential> = emptyList()
) : Serializable
