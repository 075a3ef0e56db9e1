/*
 * Wraps a non-defaulted list of Scope entries under the JSON key "scope".
 */
package com.calvaren.b2CFinancialApp.models.retrofit.access

data class Scopes(
    val scope: List<Scope>
)
