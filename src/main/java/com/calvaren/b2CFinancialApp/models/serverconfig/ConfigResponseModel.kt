/*
 * Extends BaseResponseModel with a single ConfigItem carried in its data property.
 */
package com.calvaren.b2CFinancialApp.models.serverconfig

import com.calvaren.b2CFinancialApp.models.retrofit.BaseResponseModel

data class ConfigResponseModel(val data: ConfigItem) : BaseResponseModel()
