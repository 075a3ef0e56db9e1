/*
 * Carries a total point-money figure alongside its list of CardPointItem entries, each with
 * numeric and string forms.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.cardpoints

import java.io.Serializable

data class CardPointInnerModel(
    val totalPointMoney: Double,
    val totalPointMoneyAsString: String,
    var consumerCardPointsDtoList: List<CardPointItem> = listOf()
) : Serializable
