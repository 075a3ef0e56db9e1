/*
 * Holds a list of Icon entries, which is empty when none is given.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.catalog

import java.io.Serializable

data class Icons(
    val icon: List<Icon> = listOf()
): Serializable
