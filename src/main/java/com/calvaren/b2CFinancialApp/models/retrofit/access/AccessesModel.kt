/*
 * Pairs a nullable token string with a nullable integer method id.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.access

data class AccessesModel(
    val consumerToken: String?,
    val accessMethodId: Int?
)
