/*
 * Holds the available and current language values as nullable strings.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.catalog

import java.io.Serializable

data class Language(
    val available: String?,
    val current: String?
): Serializable
