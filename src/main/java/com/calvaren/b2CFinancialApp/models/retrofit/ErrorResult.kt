/*
 * Wraps one required BaseResult, with no default, SerializedName or Serializable.
 */
package com.calvaren.b2CFinancialApp.models.retrofit

data class ErrorResult(
    val result: BaseResult
)
