/*
 * Response whose only field of its own is a Boolean result for a delete call.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.notification

import com.calvaren.b2CFinancialApp.models.retrofit.BaseResponseModel

data class NotificationDeleteResponse(
    var data : Boolean
) : BaseResponseModel()
