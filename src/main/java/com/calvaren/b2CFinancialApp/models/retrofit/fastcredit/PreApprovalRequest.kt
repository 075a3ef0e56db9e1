/*
 * Gathers amount, term, institution id and applicant identity, contact and income fields;
 * dateOfBirth is a plain String, so its format is not checked here, and amount is Double, unlike
 * PaymentPlanRequest's Int.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.fastcredit

import java.io.Serializable

data class PreApprovalRequest(
    val amount: Double,
    val maxTerm: Int,
    val nationalIdentityNumber: String,
    val dateOfBirth: String,
    val gsmNumber: String,
    val email: String,
    val name: String,
    val monthlyIncome: Double,
    val financialInstitutionId: Int
) : Serializable
