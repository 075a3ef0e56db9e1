/*
 * The same two flows as SMSFlowModel plus NONE, with no attached value.
 */
package com.calvaren.b2CFinancialApp.models.smsverification

enum class SMSVerificationRoot {
    FORGOT_PASSWORD,
    SIGN_UP,
    NONE
}
