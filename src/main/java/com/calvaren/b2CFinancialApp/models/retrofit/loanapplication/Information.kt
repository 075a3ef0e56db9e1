/*
 * Serializable holder for a list of Value entries, nested in LoanApplicationResponseModel.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.loanapplication

import java.io.Serializable

data class Information(val values: List<Value>):Serializable
