/*
 * Carries login input: phone number, password, device id and an integer biometrics flag.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.login

data class LoginModel(
    val password: String?,
    val phoneNumber: String?,
    val isLoginWithBiometrics: Int,
    val deviceId: String?
)
