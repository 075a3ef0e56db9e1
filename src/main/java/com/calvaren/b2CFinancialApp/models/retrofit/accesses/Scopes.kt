/*
 * Lists scopes; the list type is non-null and defaults to empty.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.accesses

import java.io.Serializable

data class Scopes(
    val scope: List<Scope> = listOf()
): Serializable
