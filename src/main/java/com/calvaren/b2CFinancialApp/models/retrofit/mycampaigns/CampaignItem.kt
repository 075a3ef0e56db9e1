/*
 * Holds one campaign entry from a campaign list, combining company details, display text and
 * colour, the consumer's enrollment flag and optional SMS fields.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns

import java.io.Serializable

/**
 * As a java.io.Serializable class, all its property types must stay serializable.
 */
data class CampaignItem(
    var campaignId: String,
    var campaignName: String,
    var campaignTag: String,
    var companyName: String,
    var companySector: String,
    var companySectorIcon: String? = null,
    var cardIconUrl: String? = null,
    var boldText: String,
    var enrolledByConsumer: Boolean,
    var colorCode: String,
    var smsCode: String? = null,
    var smsText: String? = null
) : Serializable
