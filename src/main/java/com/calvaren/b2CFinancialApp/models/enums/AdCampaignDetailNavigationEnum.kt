/*
 * Names the entry points for ad campaign detail navigation, plus NONE.
 */
package com.calvaren.b2CFinancialApp.models.enums

enum class AdCampaignDetailNavigationEnum {
    NONE,
    FROM_AD_CAMPAIGN_LIST,
    FROM_CREDIT,
    FROM_CAMPAIGNS,
    FROM_LOAN_APPLY
}
