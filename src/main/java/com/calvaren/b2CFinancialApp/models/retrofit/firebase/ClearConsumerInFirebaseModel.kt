/*
 * Holds a nullable consumer token in a single-field data class.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.firebase

data class ClearConsumerInFirebaseModel(
    val consumerToken: String?
)
