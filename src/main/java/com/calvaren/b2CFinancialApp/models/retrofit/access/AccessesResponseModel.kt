/*
 * Wraps one nullable FinancialInstitutionAccesses value and carries nothing else.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.access

data class AccessesResponseModel(
    val financialInstitutionAccesses: FinancialInstitutionAccesses?
)
