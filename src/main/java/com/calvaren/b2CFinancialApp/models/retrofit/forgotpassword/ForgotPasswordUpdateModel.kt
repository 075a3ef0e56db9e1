/*
 * Pairs a password with a phone number, both declared as non-nullable strings.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.forgotpassword

data class ForgotPasswordUpdateModel(
    val password: String,
    val phoneNumber: String
)
