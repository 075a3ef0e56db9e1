/*
 * Extends BaseResponseModel with one non-null PaymentPlanItem as its data property.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.fastcredit

import com.calvaren.b2CFinancialApp.models.retrofit.BaseResponseModel

data class PaymentPlanResponse(
    val data: PaymentPlanItem
): BaseResponseModel()
