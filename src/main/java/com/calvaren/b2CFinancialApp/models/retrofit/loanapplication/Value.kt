/*
 * Serializable data holder for one loan application value; every text field except color_code may
 * be null, and both rates are non-null doubles.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.loanapplication

import java.io.Serializable

data class Value(
    val date: String?,
    val rate: String?,
    val icon_url: String?,
    val financialInstitutionId: String?,
    val allocationFeeCoefficient: String?,
    val color_code:String,
    val bsmvRate: Double,
    val kkdfRate: Double,
) : Serializable
