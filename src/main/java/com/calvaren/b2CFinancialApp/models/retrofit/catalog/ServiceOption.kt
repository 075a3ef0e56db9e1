/*
 * Pairs a service option id with its name, and both may be null.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.catalog

import java.io.Serializable

data class ServiceOption(
    val serviceOptionId: String?,
    val serviceOptionName: String?
): Serializable
