/*
 * Holds a consumer token and a full name, both nullable and reassignable.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.updateuserinformation.updatefullname

data class UpdateFullNameModel(
    var consumerToken: String?,
    var fullName: String?
)
