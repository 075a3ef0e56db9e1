/*
 * Lists the selected auth methods, defaulting to an empty list when constructed without one.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.accesses

import java.io.Serializable

data class SelectedAuthMethods(
    val selectedAuthMethod: List<SelectedAuthMethod> = listOf()
): Serializable
