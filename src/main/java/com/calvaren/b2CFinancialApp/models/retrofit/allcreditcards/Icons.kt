/*
 * Serializable wrapper for a list of Icon objects, empty by default.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.allcreditcards

import java.io.Serializable

data class Icons(
    val icon: List<Icon> = listOf()
) : Serializable
