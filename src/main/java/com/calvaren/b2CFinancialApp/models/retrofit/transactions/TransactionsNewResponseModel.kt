/*
 * Serializable result pairing an optional transaction count with a required TransactionsNew value.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.transactions

import java.io.Serializable

data class TransactionsNewResponseModel(
    val transactionCount: Int?,
    val transactions: TransactionsNew
): Serializable
