/*
 * Response wrapping a WorkOrderResultListResponse; when none is passed in, data is a new instance
 * from its no-argument constructor.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.notification

import com.calvaren.b2CFinancialApp.models.retrofit.BaseResponseModel

data class NotificationResponseModel(
    var data: WorkOrderResultListResponse = WorkOrderResultListResponse()
) : BaseResponseModel()
