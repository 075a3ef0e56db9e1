/*
 * Top-level catalog response, whose only field, the FinancialCatalogs wrapper, may be null.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.catalog

import java.io.Serializable

data class CatalogResponseModel(
    val financialCatalogs: FinancialCatalogs?
) : Serializable
