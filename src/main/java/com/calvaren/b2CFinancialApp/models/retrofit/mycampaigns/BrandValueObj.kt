package com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns

import java.io.Serializable

/**
 * Data class representing a value object for a brand.
 *
 * @property Company_ID The ID of the company associated with the brand.
 * @property Company_name The name of the company associated with the brand.
 */
data class BrandValueObj(val Company_ID: Int?, val Company_name: String) : Serializable
