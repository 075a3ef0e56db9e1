/*
 * Carries the sign-up request fields; every property is a var with an empty or zero default, and
 * only smsCode may be null.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.signup

import java.io.Serializable

data class SignUpModel(
    var password: String = "",
    var email: String = "",
    var fullName: String = "",
    var termsConditions: Int = 0,
    var marketingCommunications: Int = 0,
    var explicitConsent: Int = 0,
    var deviceId: String = "",
    var phoneNumber: String = "",
    var smsCode: String? = null
): Serializable
