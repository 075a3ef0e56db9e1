/*
 * Holds the sign-up response: tokens, their expiration strings and a consumer id, all nullable and
 * read-only.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.signup

import java.io.Serializable

data class SignUpResponseModel(
    val token: String?,
    val tokenExpiration: String?,
    val refreshToken: String?,
    val refreshTokenExpiration: String?,
    val consumerId: String?,
    val firebaseDatabaseAuthToken: String?
): Serializable
