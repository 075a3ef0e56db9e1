/*
 * Pairs a consumer token with a new password in read-only, nullable properties.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.updateuserinformation.updatepassword

data class UpdatePasswordModel(
    val consumerToken: String?,
    val newPassword: String?
)
