/*
 * Holds a serializable list of Brand values.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns

import java.io.Serializable

/**
 * brand has no default, so it must be supplied.
 */
data class CompanyList(
    val brand: List<Brand>
) : Serializable
