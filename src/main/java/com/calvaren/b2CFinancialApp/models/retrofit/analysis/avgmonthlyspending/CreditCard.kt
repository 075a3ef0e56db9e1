/*
 * Describes one card with nullable string fields plus a MonthList of per-month averages; every
 * field may be null, so each must be checked before use.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.analysis.avgmonthlyspending

import java.io.Serializable

data class CreditCard(
    val monthsList: MonthList?,
    val consumerCreditCardsID: String?,
    val creditCardHolder: String?,
    val creditCardNumber: String?,
    val creditCardType: String?,
    val currency: String?,
    val financialInstitutionID: String?,
    val pointType: String?,
    val cardColor: String?,
):Serializable
