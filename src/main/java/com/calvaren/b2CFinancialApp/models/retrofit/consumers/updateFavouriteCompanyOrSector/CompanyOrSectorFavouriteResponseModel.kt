/*
 * Response body that pairs a single required Boolean result with whatever BaseResponseModel
 * supplies.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.consumers.updateFavouriteCompanyOrSector

import com.calvaren.b2CFinancialApp.models.retrofit.BaseResponseModel

data class CompanyOrSectorFavouriteResponseModel(

    var data: Boolean

) : BaseResponseModel()
