/*
 * Response wrapper whose data holds the preference categories and must always be supplied.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.consumers.getUserPreferences

import com.calvaren.b2CFinancialApp.models.retrofit.BaseResponseModel

data class UserPreferenceResponseModel(
    var data: UserPreferenceCategories
): BaseResponseModel()
