/*
 * Holds the session identifier sent when asking to resend a code.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.synchronization.resend

data class ResendCode(
    var sessionId: String?,
)
