/*
 * Extends BaseResponseModel with a required, non-null AllCreditCardsResponse stored as data.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.allcreditcards

import com.calvaren.b2CFinancialApp.models.retrofit.BaseResponseModel

data class AllCreditCardsResponseModel(
    val data: AllCreditCardsResponse,
) : BaseResponseModel()
