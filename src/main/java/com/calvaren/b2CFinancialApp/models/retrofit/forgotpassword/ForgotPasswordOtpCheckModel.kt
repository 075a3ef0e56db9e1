/*
 * Pairs a nullable SMS code with a nullable phone number, both kept as strings.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.forgotpassword

data class ForgotPasswordOtpCheckModel(
    val smsCode: String?,
    val phoneNumber: String?
)
