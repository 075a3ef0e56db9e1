/*
 * Serializable top-level response that wraps one Information object.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.loanapplication

import java.io.Serializable

data class LoanApplicationResponseModel(val information: Information):Serializable
