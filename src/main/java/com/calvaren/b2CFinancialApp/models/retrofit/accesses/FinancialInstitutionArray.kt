package com.calvaren.b2CFinancialApp.models.retrofit.accesses

import java.io.Serializable

/**
 * Defaults to an empty list, not null. Serializable like its sibling models, since
 * AllAccessesResponseModel holds it.
 */
data class FinancialInstitutionArray(
    val financialInstitutionAccess: List<FinancialInstitutionAccess> = listOf()
): Serializable
