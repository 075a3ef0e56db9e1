/*
 * A Serializable pairing of a nullable AllCreditCardsResponseModel with a nullable TotalLimit,
 * either of which may be absent.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.allcreditcards

import java.io.Serializable

data class GetAllCreditCardsResponseModel(
    val allCreditCardsResponseModel: AllCreditCardsResponseModel?,
    val totalLimit: TotalLimit?
) : Serializable
