/*
 * Holds an AuthMethod list that defaults to empty when built without arguments.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.access

data class AuthMethods(
    val authMethod: List<AuthMethod> = listOf()
)
