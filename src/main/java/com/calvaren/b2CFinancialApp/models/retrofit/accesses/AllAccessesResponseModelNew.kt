/*
 * Nests a non-null AllAccessesResponseModel one level deeper, and is Serializable too.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.accesses

import java.io.Serializable

data class AllAccessesResponseModelNew(val financialInstitutionAccesses: AllAccessesResponseModel): Serializable
