/*
 * A Serializable holder of a consumerToken and a financialInstitutionID, both nullable strings.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.allcreditcards

import java.io.Serializable

data class GetAllCreditCardsWithFinancialInstitutionIdModel(val consumerToken: String?, val financialInstitutionID: String?):
    Serializable
