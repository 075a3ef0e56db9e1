/*
 * Pairs each event parameter with its Firebase key and its AppsFlyer key.
 */
package com.calvaren.b2CFinancialApp.models.enums

enum class EventParameterTypes(val firebaseEventKey: String, val appsFlyerEventKey: String) {
    ID("item_id", "af_order_id"),
    DEEP_LINK_SOURCE("ad_source", "af_channel"),
}
