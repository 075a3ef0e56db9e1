/*
 * Filter criteria with dates and amount bounds kept as raw strings, plus four Boolean toggles for
 * kinds of transaction.
 */
package com.calvaren.b2CFinancialApp.models.mytransactions

data class TransactionFilter(
    val startDateText : String,
    val finishDateText : String,
    val minAmount : String,
    val maxAmount : String,
    val shoppingFilter: Boolean,
    val returnPayFilter: Boolean,
    val cardPayFilter: Boolean,
    val virtualCardFilter: Boolean,
)
