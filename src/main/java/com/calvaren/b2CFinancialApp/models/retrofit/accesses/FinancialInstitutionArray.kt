package com.calvaren.b2CFinancialApp.models.retrofit.accesses

/**
 * Defaults to an empty list, not null. Unlike its sibling models, it does not implement
 * Serializable.
 */
data class FinancialInstitutionArray(
    val financialInstitutionAccess: List<FinancialInstitutionAccess> = listOf()
)
