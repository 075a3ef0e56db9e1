/*
 * Wraps the access method list, which is empty when the constructor is given none.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.catalog

import java.io.Serializable

data class AccessMethods(
    val accessMethod: List<AccessMethod> = listOf()
) : Serializable
