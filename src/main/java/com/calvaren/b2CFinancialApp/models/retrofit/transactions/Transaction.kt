/*
 * Holds one transaction record as Gson reads it from JSON. Every value, including amounts, counts
 * and flags, is kept as a nullable String, so numbers arrive as text and absent keys stay null.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.transactions

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Transaction(
    @SerializedName("creditCardNumber")val creditCardNumber: String?,
    @SerializedName("earnedPoints")val earnedPoints: String?,
    @SerializedName("isCurrentTermTransaction")val isCurrentTermTransaction: String?,
    @SerializedName("isDigitalCardTransaction")val isDigitalCardTransaction: String?,
    @SerializedName("remainingInstallment")val remainingInstallment: String?,
    @SerializedName("remainingInstallmentAmount")val remainingInstallmentAmount: String?,
    @SerializedName("term")val term: String?,
    @SerializedName("transactionAmount")val transactionAmount: String?,
    @SerializedName("transactionDate")val transactionDate: String?,
    @SerializedName("transactionDescription")val transactionDescription: String?,
    @SerializedName("transactionTypeDescription")val transactionTypeDescription : String?,
    @SerializedName("currency")var currency: String?,
    @SerializedName("pointType")var pointType: String?
)
