/*
 * Response body whose Boolean data defaults to true in the constructor, unlike the token-update
 * response, whose data has no default.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.consumers.updateUserContactData

import com.calvaren.b2CFinancialApp.models.retrofit.BaseResponseModel

data class UpdateUserContactDataResponseModel (

    var data: Boolean = true

) : BaseResponseModel()
