/*
 * Two-constant enum, BIOMETRIC and NONE, with no fields or methods.
 */
package com.calvaren.b2CFinancialApp.models.login.biometric

enum class LoginBiometricState{
    BIOMETRIC,
    NONE
}
