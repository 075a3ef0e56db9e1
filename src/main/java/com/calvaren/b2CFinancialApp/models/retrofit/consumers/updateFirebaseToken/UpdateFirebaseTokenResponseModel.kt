/*
 * Response body holding one required Boolean result, on top of the fields inherited from
 * BaseResponseModel.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.consumers.updateFirebaseToken

import com.calvaren.b2CFinancialApp.models.retrofit.BaseResponseModel

data class UpdateFirebaseTokenResponseModel (

    var data: Boolean

) : BaseResponseModel()
