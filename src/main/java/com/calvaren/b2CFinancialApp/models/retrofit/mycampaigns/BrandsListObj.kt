package com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns

import java.io.Serializable

/**
 * Data class representing a brand object.
 *
 * @property CompanyID The ID of the company associated with the brand.
 * @property companyName The name of the company associated with the brand.
 * @property companyIcon The icon of the company associated with the brand.
 * @property isFavourite Indicates whether the brand is marked as a favorite.
 */
data class BrandsListObj(
    val CompanyID: Int?,
    val companyName: String?,
    val companyIcon: String?,
    val isFavourite: Int?,
) : Serializable
