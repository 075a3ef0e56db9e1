/*
 * Holds one card's details, every field nullable, together with its nested spending trends;
 * equality compares all fields.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.analysis.spendingtrend

data class CreditCard(
    val consumerCreditCardsID: String?,
    val creditCardHolder: String?,
    val creditCardNumber: String?,
    val creditCardType: String?,
    val currency: String?,
    val financialInstitutionID: String?,
    val pointType: String?,
    val spendingTrends: SpendingTrends?,
    val cardColor: String?,
    val cardLogoUrl: String?
)
