/*
 * Describes one catalog product or service: its id, type strings, credentials, service options and
 * sub-products, all nullable.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.catalog

import app.util.AlwaysListTypeAdapterFactory
import com.google.gson.annotations.JsonAdapter
import java.io.Serializable

data class ProductsAndService(
    val id: String?,
    @JsonAdapter(AlwaysListTypeAdapterFactory::class)
    val productsCredentials: ProductsCredentials?,
    @JsonAdapter(AlwaysListTypeAdapterFactory::class)
    val serviceOptions: ServiceOptions?,
    val serviceType: String?,
    @JsonAdapter(AlwaysListTypeAdapterFactory::class)
    val subProducts: SubProducts?,
    val xs2aRequired: String?
): Serializable
