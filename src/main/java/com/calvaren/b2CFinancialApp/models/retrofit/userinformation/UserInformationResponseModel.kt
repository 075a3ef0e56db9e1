/*
 * Holds email, phone number, result, username and an email-verified flag, each read-only and
 * nullable, and is Serializable.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.userinformation

import java.io.Serializable

data class UserInformationResponseModel(
    val email: String?,
    val phoneNumber: String?,
    val result: String?,
    val username: String?,
    val isEmailVerified:Boolean?
): Serializable
