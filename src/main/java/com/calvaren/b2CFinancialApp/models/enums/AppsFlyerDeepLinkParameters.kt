/*
 * Maps deep link parameter constants to their AppsFlyer key strings, such as deep_link_value.
 */
package com.calvaren.b2CFinancialApp.models.enums

enum class AppsFlyerDeepLinkParameters(val data: String) {
    DEEP_LINK_VALUE("deep_link_value"),
    DEEP_LINK_SUB_1("deep_link_sub1")
}
