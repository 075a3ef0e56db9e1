/*
 * Enumerates login methods, each with an integer state: password 0, biometric 1.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.login

enum class LoginAction(val state: Int) {
    PASSWORD(0),
    BIOMETRIC(1)
}
