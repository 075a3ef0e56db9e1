/*
 * Lists the three campaign search types: ALL, CREDIT and NON_CREDIT.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.adCampaign

enum class AdCampaignSearchType {
    ALL,
    CREDIT,
    NON_CREDIT
}
