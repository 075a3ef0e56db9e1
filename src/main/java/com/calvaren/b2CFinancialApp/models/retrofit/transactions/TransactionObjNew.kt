/*
 * Holds a transaction record with the same keys as Transaction but typed values: amounts, points
 * and installment amounts as Double, and flags and installment counts as Int. It adds card and
 * sector fields, and Serializable lets the whole object travel through Java serialization.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.transactions

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is nullable except sectorIcon. Gson creates the object without calling this
 * constructor, so a response that omits sectorIcon can still leave it null despite the non-null
 * type.
 */
@Keep
data class TransactionObjNew(

    @SerializedName("creditCardNumber")val creditCardNumber: String?,
    @SerializedName("earnedPoints")val earnedPoints: Double?,
    @SerializedName("isCurrentTermTransaction")val isCurrentTermTransaction: Int?,
    @SerializedName("isDigitalCardTransaction")val isDigitalCardTransaction: Int?,
    @SerializedName("remainingInstallment")val remainingInstallment: Int?,
    @SerializedName("remainingInstallmentAmount")val remainingInstallmentAmount: Double?,
    @SerializedName("term")val term: String?,
    @SerializedName("transactionAmount")val transactionAmount: Double?,
    @SerializedName("transactionDate")val transactionDate: String?,
    @SerializedName("transactionDescription")val transactionDescription: String?,
    @SerializedName("transactionTypeDescription")val transactionTypeDescription : String?,
    @SerializedName("creditCardId")val creditCardId : String?,
    @SerializedName("sectorName")val sectorName : String?,
    @SerializedName("sectorId")val sectorId : String?,
    @SerializedName("sectorIcon")val sectorIcon: String

):Serializable
