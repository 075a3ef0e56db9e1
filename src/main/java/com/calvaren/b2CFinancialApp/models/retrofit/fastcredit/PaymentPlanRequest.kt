/*
 * Bundles amount, maxTerm and financialInstitutionId, all Int, so amount cannot carry fractions.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.fastcredit

import java.io.Serializable

data class PaymentPlanRequest(
    val amount: Int,
    val maxTerm: Int,
    val financialInstitutionId: Int
) : Serializable
