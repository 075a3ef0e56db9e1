/*
 * Token reply whose four fields are all nullable and default to null.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.token

data class TokenResponseModel(
    val access_token: String? = null,
    val refresh_token: String? = null,
    val token_type: String? = null,
    val expires_in: Long? = null
)
