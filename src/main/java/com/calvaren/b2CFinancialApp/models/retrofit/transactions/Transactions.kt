/*
 * Wraps the Transaction records found under the "transaction" key. The empty-list default applies
 * only to direct constructor calls.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.transactions

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Transactions(
    @SerializedName("transaction")
    @Keep
    val transaction: List<Transaction> = listOf()
)
