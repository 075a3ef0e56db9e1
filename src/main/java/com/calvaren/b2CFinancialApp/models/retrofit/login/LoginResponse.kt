/*
 * Serializable login result carrying tokens with their expiration strings, the consumer id and
 * failed attempt count.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.login

import com.calvaren.b2CFinancialApp.models.enums.DisplayBankAddScreen
import java.io.Serializable

/**
 * Every field has a default, so displayBankScreen falls back to
 * DisplayBankAddScreen.DONT_SHOW.data and explicitConsent to true when not passed.
 */
data class LoginResponse(
    val result: String? = null,
    val token: String? = null,
    val tokenExpiration: String? = null,
    val passwordExpiration: String? = null,
    val refreshToken: String? = null,
    val refreshTokenExpiration: String? = null,
    val consumerId: String? = null,
    val failedAttempts: Int? = null,
    val firebaseDatabaseAuthToken: String? = null,
    val displayBankScreen: String = DisplayBankAddScreen.DONT_SHOW.data,
    val explicitConsent: Boolean=true,
) : Serializable
