/*
 * Two-constant enum, CHECKED and NOT_CHECKED, with no fields or methods.
 */
package com.calvaren.b2CFinancialApp.models.login.normal

enum class LoginState {
    CHECKED,
    NOT_CHECKED
}
