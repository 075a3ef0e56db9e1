/*
 * Groups AccessMethod entries; the list is empty unless the constructor is given one.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.allcreditcards

import java.io.Serializable

data class AccessMethods(
    val accessMethod: List<AccessMethod> = emptyList(),
) : Serializable
