/*
 * A Serializable pairing of a nullable card summary list with a nullable TotalLimit.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.allcreditcards

import java.io.Serializable

data class CreditCardSummaryResponseModel(val creditCards: CreditCardSummaryList?, val totalSummary: TotalLimit?):
    Serializable
