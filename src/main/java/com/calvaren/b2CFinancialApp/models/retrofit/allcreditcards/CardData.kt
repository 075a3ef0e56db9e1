/*
 * Holds a nullable logo URL and color, plus a required bank name and an Int method ID, unlike
 * AccessMethod's nullable String.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.allcreditcards

import java.io.Serializable

data class CardData(
    val urlCardLogo: String?,
    val cardColor: String?,
    val accessMethodId: Int,
    val bankNameByMethodId: String,
): Serializable
