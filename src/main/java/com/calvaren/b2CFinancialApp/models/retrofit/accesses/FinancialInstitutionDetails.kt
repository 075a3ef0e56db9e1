/*
 * Pairs an institution's numeric id with its name; either may be null.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.accesses

import java.io.Serializable

data class FinancialInstitutionDetails(
    val financialInstitutionId: Int?,
    val financialInstitutionName: String?
): Serializable
