/*
 * Wraps the list of ServiceOption entries, which is empty by default.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.catalog

import java.io.Serializable

data class ServiceOptions(
    val serviceOption: List<ServiceOption> = listOf()
): Serializable
