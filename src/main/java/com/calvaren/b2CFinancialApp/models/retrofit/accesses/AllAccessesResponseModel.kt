/*
 * Serializable wrapper holding a nullable FinancialInstitutionArray under
 * financialInstitutionAccesses.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.accesses

import java.io.Serializable

data class AllAccessesResponseModel(val financialInstitutionAccesses: FinancialInstitutionArray?): Serializable
