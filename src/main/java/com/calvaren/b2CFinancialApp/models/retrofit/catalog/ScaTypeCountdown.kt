/*
 * Pairs an scaType string with a countDown integer, and either may be null.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.catalog

import java.io.Serializable

data class ScaTypeCountdown(
    val scaType: String?,
    val countDown: Int?
): Serializable
