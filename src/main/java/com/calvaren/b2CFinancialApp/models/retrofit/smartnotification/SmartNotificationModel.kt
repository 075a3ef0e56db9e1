/*
 * Pairs a nullable session id with a nullable SCAType string.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.smartnotification

data class SmartNotificationModel(
    val sessionId: String?,
    val SCAType: String?
)
