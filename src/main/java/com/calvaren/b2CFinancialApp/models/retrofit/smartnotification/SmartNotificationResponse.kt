/*
 * Holds a return code, message, session id and card list; the card list defaults to empty.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.smartnotification

data class SmartNotificationResponse(
    var returnCode: Int?,
    var returnMessage: String?,
    val sessionId: String?,
    val creditCards: List<CreditCardModelNew>? = emptyList()
)
