/*
 * Three constants with no fields or methods, compared by identity.
 */
package com.calvaren.b2CFinancialApp.models.passwordreset

enum class PasswordResetRoot {
    FROM_LOGIN,
    FROM_SMS_VERIFICATION,
    FROM_SETTINGS
}
