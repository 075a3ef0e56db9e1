/*
 * Holds one nullable consumerToken string as its only field.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.accesses

data class AllAccessesModel(
    val consumerToken: String?
)
