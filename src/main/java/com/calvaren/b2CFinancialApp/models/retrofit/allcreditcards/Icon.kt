/*
 * A Serializable pair of nullable strings: a resolution and a url.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.allcreditcards

import java.io.Serializable

data class Icon(
    val resolution: String?,
    val url: String?
): Serializable
