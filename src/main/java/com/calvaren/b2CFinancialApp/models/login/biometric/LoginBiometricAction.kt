/*
 * Two-constant enum, UI and ACTION, with no fields or methods.
 */
package com.calvaren.b2CFinancialApp.models.login.biometric

enum class LoginBiometricAction{
    UI,
    ACTION
}
