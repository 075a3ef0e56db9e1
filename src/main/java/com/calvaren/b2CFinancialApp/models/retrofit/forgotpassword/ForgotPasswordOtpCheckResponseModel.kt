/*
 * Pairs an SMS code typed as a non-null Int with a non-null phone number string.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.forgotpassword

data class ForgotPasswordOtpCheckResponseModel(
    val smsCode: Int,
    val phoneNumber: String
)
