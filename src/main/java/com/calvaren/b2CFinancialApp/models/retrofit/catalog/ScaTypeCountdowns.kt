/*
 * Wraps the list of ScaTypeCountdown entries, which is empty by default.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.catalog

import java.io.Serializable

data class ScaTypeCountdowns(
    val scaTypeCountdown: List<ScaTypeCountdown> = listOf()
): Serializable
