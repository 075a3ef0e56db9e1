/*
 * Wraps one nullable creditCardId string in an immutable data class.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.deletecard

data class DeleteCardModel (
    val creditCardId: String?,
)
