/*
 * Serializable list of AuthMethod entries that is empty unless a list is passed.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.accesses

import java.io.Serializable

data class AuthMethods(val authMethod: List<AuthMethod> = emptyList()): Serializable
