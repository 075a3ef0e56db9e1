/*
 * Wraps a nullable FinancialInstitutionAccesses value, so callers must handle it being absent.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.unsavebankcredentials

import com.calvaren.b2CFinancialApp.models.retrofit.access.FinancialInstitutionAccesses

data class UnSaveBankCredentialsResponseModel(
    val financialInstitutionAccesses: FinancialInstitutionAccesses?
)
