/*
 * Holds one campaign's card and company fields, carried inside the campaign detail below.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns

import java.io.Serializable

/**
 * Only the four nullable fields default to null and may be omitted; all others are required.
 */
data class CampaignDetailInnerResponse(
    var campaignId:String,
    var campaignName:String,
    var campaignTag:String,
    var companyName:String?=null,
    var companySector:String?=null,
    var companySectorIcon:String,
    var cardIconUrl:String,
    var boldText:String,
    var enrolledByConsumer:Boolean,
    var colorCode:String,
    var smsCode:String?=null,
    var smsText:String?=null):Serializable
