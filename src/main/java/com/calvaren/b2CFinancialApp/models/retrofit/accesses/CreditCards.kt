/*
 * Serializable list of CreditCard entries that is empty unless a list is passed.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.accesses

import java.io.Serializable

data class CreditCards(val creditCard: List<CreditCard> = emptyList()):Serializable
