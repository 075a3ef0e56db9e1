/*
 * Carries one nullable scope description, which is listed inside Scopes.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.access

data class Scope(
    val scopeDescription: String?
)
