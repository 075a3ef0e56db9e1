package com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns

import java.io.Serializable

/**
 * Data class representing a list of brands.
 *
 * @property brand The list of brand objects.
 */
data class BrandsList(
    val brand: List<BrandsListObj>
) : Serializable
