/*
 * Extends BaseResponseModel, adding a non-null CardPointInnerModel payload under data.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.cardpoints

import com.calvaren.b2CFinancialApp.models.retrofit.BaseResponseModel

data class CardPointsResponseModel(
    val data: CardPointInnerModel
) : BaseResponseModel()
