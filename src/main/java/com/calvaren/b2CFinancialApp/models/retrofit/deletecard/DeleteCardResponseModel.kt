/*
 * Extends BaseResponseModel with a mutable Boolean data property that can be reassigned after
 * construction.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.deletecard

import com.calvaren.b2CFinancialApp.models.retrofit.BaseResponseModel

data class DeleteCardResponseModel(
    var data: Boolean,
) : BaseResponseModel()
