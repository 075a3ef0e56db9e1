/*
 * Details of one credit card with its transactions; every field is nullable, and isAdditional is a
 * String, not a Boolean.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.transactions

data class CreditCardInformation(
    val creditCardHolder: String?,
    val creditCardId: String?,
    val creditCardNumber: String?,
    val creditCardType: String?,
    val financialInstitutionId: Int?,
    val isAdditional: String?,
    val transactions: Transactions?,
    val currency: String?,
    val pointType: String?
)
