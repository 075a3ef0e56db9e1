/*
 * Pairs each campaign tag type with its display label and an R.color resource id; color holds that
 * resource id, not a resolved color value.
 */
package com.calvaren.b2CFinancialApp.models.enums

import com.maslak.calvaren.R

enum class CampaignTagTypes(val tag: String, val color: Int) {
    DISCOUNT("İndirim", R.color.campaign_type_discount_color),
    POINT("Puan", R.color.campaign_type_point_color),
    INSTALMENT("Taksit", R.color.campaign_type_instalment_color),
    DELAY("Erteleme", R.color.campaign_type_delay_color)
}
