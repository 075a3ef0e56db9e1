/*
 * Holds filter values, a Boolean, Int ids and String tags, which default to false and empty lists.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns

import java.io.Serializable

data class FilterResultDataCloud(
    val enrollmentCampaigns: Boolean = false,
    val banksFinancialId: List<Int> = listOf(),
    val campaignTagList: List<String> = arrayListOf(),
) : Serializable
