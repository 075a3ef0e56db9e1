/*
 * Serializable pair of mutable limit totals, both starting at 0.0.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.allcreditcards

import java.io.Serializable

data class TotalLimit(
    var totalLimit: Double = 0.0,
    var totalAvailableLimit: Double = 0.0
) : Serializable
