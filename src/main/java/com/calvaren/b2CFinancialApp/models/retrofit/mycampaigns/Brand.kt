package com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns

import java.io.Serializable

/**
 * Data class representing a brand.
 *
 * @property companyId The ID of the company associated with the brand.
 * @property companySector The sector of the company associated with the brand.
 * @property name The name of the brand.
 */
data class Brand(
    val companyId: Int?,
    val companySector: String?,
    val name: String?
) : Serializable
