/*
 * Carries the parameters of a campaign search: the consumer, the filters, two required booleans
 * and a paging window.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns

/**
 * Callers must set consumerId, enrollment and filterByFinancialInstitutions; every other field has
 * a default.
 */
data class CampaignRequestModel(
    var consumerId: String,
    var sectorId: String = "",
    var companyId: Int? =null,
    var searchText: String = "",
    var campaignTagList: List<String> = emptyList(),
    var financialInstitutionIdList: List<Int> = emptyList(),
    var enrollment: Boolean,
    var filterByFinancialInstitutions: Boolean,
    var count: Int = 20,
    var offset: Int = 0
)
