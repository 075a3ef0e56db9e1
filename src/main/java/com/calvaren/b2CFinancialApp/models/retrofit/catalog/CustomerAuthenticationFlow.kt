/*
 * Holds a single nullable authentication flow name and can be passed through Java serialization.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.catalog

import java.io.Serializable

data class CustomerAuthenticationFlow(
    val customerAuthenticationFlowName: String?
) : Serializable
