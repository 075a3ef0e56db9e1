/*
 * Response wrapper whose data field has no default and cannot be null.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.consumers.getUserContactData

import com.calvaren.b2CFinancialApp.models.retrofit.BaseResponseModel

data class UserContactDataResponseModel(
    var data: UserContactData
) : BaseResponseModel()
