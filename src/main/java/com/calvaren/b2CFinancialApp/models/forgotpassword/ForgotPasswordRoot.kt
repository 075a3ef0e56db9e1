/*
 * Enum with two constants, ACCOUNT_FROZEN and NONE, carrying no extra data.
 */
package com.calvaren.b2CFinancialApp.models.forgotpassword

enum class ForgotPasswordRoot{
    ACCOUNT_FROZEN,
    NONE
}
