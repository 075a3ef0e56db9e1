/*
 * Wraps a list of SelectedAuthMethod entries, empty unless one is passed.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.access

data class SelectedAuthMethods(
    val selectedAuthMethod: List<SelectedAuthMethod> = emptyList()
)
