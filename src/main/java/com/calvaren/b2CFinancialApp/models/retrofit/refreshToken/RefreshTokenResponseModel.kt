/*
 * Holds a result plus a token, a refresh token and a password expiration, each with its expiration
 * as an unparsed String; all six fields are mutable and the class is Serializable.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.refreshToken

import java.io.Serializable

data class RefreshTokenResponseModel(
 var result: String,
 var token: String,
 var tokenExpiration: String,
 var refreshToken: String,
 var refreshTokenExpiration: String,
 var passwordExpiration: String
):Serializable
