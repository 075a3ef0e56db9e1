/*
 * Carries a consumer token and full name in mutable properties that may be null.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.updateuserinformation.updatefullname

data class UpdateFullNameResponseModel(
    var consumerToken: String?,
    var fullName: String?,
)
