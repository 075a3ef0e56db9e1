/*
 * Lists access records; the default gives Gson an empty list when the key is absent.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.access

data class FinancialInstitutionAccesses(
    val financialInstitutionAccess: List<FinancialInstitutionAccess> = listOf()
)
