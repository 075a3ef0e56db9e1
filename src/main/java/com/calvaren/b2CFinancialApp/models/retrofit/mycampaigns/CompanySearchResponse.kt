/*
 * Holds an optional CompanyList in a Serializable data class.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns

import java.io.Serializable

data class CompanySearchResponse(
    val listOfCompanySearch: CompanyList?
) : Serializable
