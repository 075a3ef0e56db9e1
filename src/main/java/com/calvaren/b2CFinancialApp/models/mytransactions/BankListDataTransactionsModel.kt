/*
 * Serializable record for one card: only creditCardId is non-null, and the bank, amounts, point
 * type and logo URL may be null.
 */
package com.calvaren.b2CFinancialApp.models.mytransactions

import java.io.Serializable

data class BankListDataTransactionsModel(
    val bankName : String?,
    val bankId : Int?,
    val creditCardId : String,
    val creditCardType : String?,
    val pastAmount : Double?,
    val currentAmount : Double?,
    val pointType : String?,
    val cardLogoUrl : String?,
) : Serializable
