/*
 * Pairs a non-null phone number with isSignUpFlow, which is typed Int rather than Boolean.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.sendotp

data class SendOtpModel(
    val phoneNumber:String,
    val isSignUpFlow:Int
)
