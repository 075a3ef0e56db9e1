/*
 * Wraps the TransactionObjNew records under the "transaction" key. Because it is Serializable,
 * each element in the list must also be Serializable.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.transactions

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class TransactionsNew(

    @SerializedName("transaction")
    val transaction: List<TransactionObjNew> = ArrayList()

):Serializable
