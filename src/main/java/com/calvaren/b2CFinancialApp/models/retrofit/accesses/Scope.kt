/*
 * Holds the description text of one scope, which may be null.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.accesses

import java.io.Serializable

data class Scope(
    val scopeDescription: String?
): Serializable
