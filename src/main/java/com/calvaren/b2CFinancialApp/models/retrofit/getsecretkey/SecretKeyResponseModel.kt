/*
 * Wraps one nullable secretKey string, with value-based equality from data class.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.getsecretkey

data class SecretKeyResponseModel(
        val secretKey : String ?
)
