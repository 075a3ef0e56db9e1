/*
 * Holds the end date, texts, link and ids for one campaign, plus its nested card data.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns

import java.io.Serializable

/**
 * Serialization also writes campaignDto, so that type must stay Serializable.
 */
data class CampaignDetailResponse(
    var formattedEndDate:String,
    var campaignDescription:String,
    var campaignTerms:String,
    var campaignLink:String,
    var financialInstitutionId:Int,
    var sectorId:Int,
    var companyId:Int?=null,
    var isCompanyFavorite:Boolean=false,
    var isSectorFavorite:Boolean=false,
    var campaignDto:CampaignDetailInnerResponse):Serializable
