/*
 * Holds a single nullable account type string, serializable along with its parent list.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.catalog

import java.io.Serializable

data class SupportedAccountType(
    val accountType: String?
) : Serializable
