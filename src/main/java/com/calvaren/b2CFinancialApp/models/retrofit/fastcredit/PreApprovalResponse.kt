/*
 * Extends BaseResponseModel with one non-null PreApprovalItem as its data property.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.fastcredit

import com.calvaren.b2CFinancialApp.models.retrofit.BaseResponseModel

data class PreApprovalResponse(
    val data: PreApprovalItem
): BaseResponseModel()
