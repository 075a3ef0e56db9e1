/*
 * Wraps the list of ProductsAndService entries, which is empty when none is given.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.catalog

import java.io.Serializable

data class ProductsAndServices(
    val productsAndService: List<ProductsAndService> = listOf()
): Serializable
