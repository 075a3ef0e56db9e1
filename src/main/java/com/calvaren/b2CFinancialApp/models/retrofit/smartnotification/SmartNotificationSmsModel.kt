/*
 * Carries a session id, SCAType and otpCode together, all nullable.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.smartnotification

data class SmartNotificationSmsModel(
    val sessionId: String?,
    val SCAType: String?,
    val otpCode: String?,
)
