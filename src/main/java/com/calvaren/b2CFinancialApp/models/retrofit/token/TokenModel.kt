/*
 * Token request body, whose grant_type defaults to password unless callers override it.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.token

data class TokenModel(
    val grant_type: String = "password",
    val username: String,
    val password: String,
)
