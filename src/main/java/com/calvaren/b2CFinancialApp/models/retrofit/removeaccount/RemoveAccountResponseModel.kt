/*
 * Adds a single non-null Boolean data field to whatever BaseResponseModel already supplies.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.removeaccount

import com.calvaren.b2CFinancialApp.models.retrofit.BaseResponseModel

data class RemoveAccountResponseModel(
    val data:Boolean
):BaseResponseModel()
