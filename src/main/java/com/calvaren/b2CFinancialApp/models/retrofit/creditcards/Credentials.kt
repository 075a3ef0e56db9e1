/*
 * Pairs a nullable login ID and password, with no Gson annotations.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.creditcards

data class Credentials(
    val loginId: String?,
    val password: String?
)
