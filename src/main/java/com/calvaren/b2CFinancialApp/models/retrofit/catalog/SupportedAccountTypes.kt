/*
 * Wraps the supported account types, empty by default when constructed in Kotlin.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.catalog

import java.io.Serializable

data class SupportedAccountTypes(
    val supportedAccountType: List<SupportedAccountType> = emptyList()
) : Serializable
