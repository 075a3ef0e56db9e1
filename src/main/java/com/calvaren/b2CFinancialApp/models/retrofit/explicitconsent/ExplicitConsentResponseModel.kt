/*
 * Extends BaseResponseModel with a read-only Boolean data property, unlike
 * DeleteCardResponseModel's var.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.explicitconsent

import com.calvaren.b2CFinancialApp.models.retrofit.BaseResponseModel

data class ExplicitConsentResponseModel(
    val data: Boolean
): BaseResponseModel()
