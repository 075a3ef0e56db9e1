/*
 * Wraps a list of CustomerAuthenticationFlow, which is empty when the constructor gets no
 * argument.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.catalog

import java.io.Serializable

data class CustomerAuthenticationFlows(
    val customerAuthenticationFlow: List<CustomerAuthenticationFlow> = listOf()
) : Serializable
