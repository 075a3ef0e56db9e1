/*
 * Serializable card record whose number and type are both required non-null strings.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.accesses

import java.io.Serializable

data class CreditCard(
    val creditCardNumber: String,
    val creditCardType: String
):Serializable
