/*
 * Holds one icon's resolution and URL, both as nullable strings.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.catalog

import java.io.Serializable

data class Icon(
    val resolution: String?,
    val url: String?
) : Serializable
