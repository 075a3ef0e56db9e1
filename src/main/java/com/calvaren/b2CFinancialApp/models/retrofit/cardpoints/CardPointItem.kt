/*
 * Describes one credit card's collected points; each numeric total is paired with a preformatted
 * string form.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.cardpoints

import java.io.Serializable

data class CardPointItem(
    val consumerCreditCardsId: String,
    val totalCollectedPoints: Double,
    val totalCollectedPointsAsString: String,
    val totalCollectedPointsMoney: Double,
    val totalCollectedPointsMoneyAsString: String
) : Serializable
