/*
 * Holds a consumer token and new password in mutable properties that may be null.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.updateuserinformation.updatepassword

data class UpdatePasswordResponseModel(
    var consumerToken: String?,
    var newPassword: String?,
)
