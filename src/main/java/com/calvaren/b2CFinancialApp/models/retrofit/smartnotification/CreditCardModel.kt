/*
 * Describes one credit card entry; alreadyAdded is the only mutable field, and it is nullable and
 * defaults to false.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.smartnotification

import java.io.Serializable

data class CreditCardModel(
    val creditCardType: String?,
    val creditCardNumber: String?,
    val url: String?,
    val lastSuccessfulSyncDate: String?,
    var alreadyAdded: Boolean? = false
): Serializable
