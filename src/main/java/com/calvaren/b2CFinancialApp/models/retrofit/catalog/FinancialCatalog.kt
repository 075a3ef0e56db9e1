/*
 * Describes one financial institution entry: identifying strings plus nested icon, language,
 * product, XS2A and app URL objects, all nullable and Serializable.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.catalog

import app.util.AlwaysListTypeAdapterFactory
import com.google.gson.annotations.JsonAdapter
import java.io.Serializable

/**
 * Gson deserializes icons and productsAndServices with AlwaysListTypeAdapterFactory instead of its
 * default reflective adapter.
 */
data class FinancialCatalog(
    val bankCode: String?,
    val bic: String?,
    val country: String?,
    val financialInstitutionId: String?,
    val financialInstitutionName: String?,
    @JsonAdapter(AlwaysListTypeAdapterFactory::class)
    val icons: Icons?,
    val language: Language?,
    @JsonAdapter(AlwaysListTypeAdapterFactory::class)
    val productsAndServices: ProductsAndServices?,
    val xs2A: Xs2A?,
    val appUrls: AppUrls?
) : Serializable
