/*
 * Wraps a list of FinancialCatalog entries, which is empty when the constructor gets no argument.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.catalog

import java.io.Serializable

data class FinancialCatalogs(
    val financialCatalog: List<FinancialCatalog> = listOf()
) : Serializable
