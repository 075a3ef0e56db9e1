/*
 * Wraps a single, possibly null access, unlike FinancialInstitutionArray, which holds a list.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.accesses

import java.io.Serializable

data class FinancialInstitutionAccesses(
    val financialInstitutionAccess: FinancialInstitutionAccess?
): Serializable
