/*
 * Holds a token and its expiration, with the expiration kept as an unparsed string.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.forgotpassword

data class ForgotPasswordUpdatePasswordResponseModel(
    val token: String,
    val tokenExpiration: String
)
