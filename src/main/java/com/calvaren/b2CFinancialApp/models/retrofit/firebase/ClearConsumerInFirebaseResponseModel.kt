/*
 * Holds one nullable status string, with data class equality and copy.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.firebase

data class ClearConsumerInFirebaseResponseModel(
    val status: String?
)
