/*
 * Holds the one deep link parameter key, advertiseId, as a string.
 */
package com.calvaren.b2CFinancialApp.models.enums

/**
 * DeepLink Parameters
 */
enum class DeepLinkParameters(val data: String) {
    ADVERTISE_ID("advertiseId")
}
