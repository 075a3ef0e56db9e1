package com.calvaren.b2CFinancialApp.models.retrofit.login

import com.calvaren.b2CFinancialApp.models.enums.DisplayBankAddScreen

/**
 * Data class representing the response model for login requests.
 *
 * @property token The token associated with the user.
 * @property result The result of the login attempt.
 * @property tokenExpiration The expiration time of the token.
 * @property passwordExpiration The expiration time of the password.
 * @property refreshToken The refresh token associated with the user.
 * @property refreshTokenExpiration The expiration time of the refresh token.
 * @property consumerId The ID of the consumer.
 * @property failedAttempts The number of failed login attempts.
 * @property firebaseDatabaseAuthToken The Firebase database authentication token.
 * @property displayBankScreen Indicates whether the bank screen should be displayed.
 * @property explicitConsent Indicates whether explicit consent has been provided.
 */
data class LoginResponseModel(
    val token: String? = null,
    val result: String? = null,
    val tokenExpiration: String? = null,
    val passwordExpiration: String? = null,
    val refreshToken: String? = null,
    val refreshTokenExpiration: String? = null,
    val consumerId: String? = null,
    var failedAttempts: String? = null,
    val firebaseDatabaseAuthToken: String? = null,
    val displayBankScreen: String = DisplayBankAddScreen.DONT_SHOW.data,
    val explicitConsent: Boolean = true
)
