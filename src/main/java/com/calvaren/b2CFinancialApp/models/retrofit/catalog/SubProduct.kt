/*
 * Nullable catalog sub-product record, parsed from JSON, whose xs2aRequired flag stays a string.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.catalog

import app.util.AlwaysListTypeAdapterFactory
import com.google.gson.annotations.JsonAdapter
import java.io.Serializable

data class SubProduct(
    val serviceType: String?,
    val subProductId: String?,
    @JsonAdapter(AlwaysListTypeAdapterFactory::class)
    val subProductsCredentials: SubProductsCredentials?,
    val xs2aRequired: String?
) : Serializable
