/*
 * Wraps a LoginResponse as the data payload of a BaseResponseModel subclass.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.login

import com.calvaren.b2CFinancialApp.models.retrofit.BaseResponseModel

data class LoginNewResponseModel(
    val data: LoginResponse
):BaseResponseModel()
