/*
 * Bundles a session id, message, last sync time and two card lists. Both lists default to empty
 * but can still be set to null.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.smartnotification

data class SmartNotificationResponseModel(
    val sessionId: String?,
    val returnMessage: String?,
    val lastSuccessfulSyncDateTime: String?,
    val creditCardList: List<CreditCardModel>? = emptyList(),
    val selectedCreditCardList: List<CreditCardModel>? = emptyList(),

    )
