/*
 * Holds one credit card's identity, display, institution and currency fields as an immutable
 * value, with its balances in a nested details object.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.allcreditcards

import java.io.Serializable

/**
 * Serializing a card fails unless any non-null SyncStatus, CreditCardDetails or AccessMethods it
 * holds is also Serializable; only remainingDays can never be null.
 */
data class CreditCard(

    val cardLogoUrl: String?,
    val cardColor: String?,
    val consumerCreditCardsID: String?,
    val syncStatus: SyncStatus?,
    val creditCardNumber: String?,
    val creditCardType: String?,
    val creditCardHolder: String?,

    val creditCardDetails: CreditCardDetails?,
    val pointType: String?,
    val remainingDays: Int,
    val financialInstitutionName: String?,
    val financialInstitutionId: Int?,
    val currency: String?,
    val accessMethods: AccessMethods?

)  : Serializable
