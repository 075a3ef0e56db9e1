/*
 * Result holding a non-null Boolean data flag alongside whatever BaseResponseModel provides.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.updatepassword

import com.calvaren.b2CFinancialApp.models.retrofit.BaseResponseModel

data class UpdatePasswordNewResponseModel(
    val data : Boolean
): BaseResponseModel()
