/*
 * Wraps the list of ProductsCredential entries, which is empty by default.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.catalog

import java.io.Serializable

data class ProductsCredentials(
    val productsCredential: List<ProductsCredential> = listOf()
): Serializable
