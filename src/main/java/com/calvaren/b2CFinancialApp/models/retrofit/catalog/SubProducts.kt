/*
 * Wraps the sub-product list, which is empty when Kotlin callers omit it.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.catalog

import java.io.Serializable

data class SubProducts(
    val subProduct: List<SubProduct> = emptyList()
) : Serializable
