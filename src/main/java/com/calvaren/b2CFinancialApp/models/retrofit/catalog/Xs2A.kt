/*
 * Holds the access methods together with support and planned status, both kept as nullable
 * strings.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.catalog

import app.util.AlwaysListTypeAdapterFactory
import com.google.gson.annotations.JsonAdapter
import java.io.Serializable

data class Xs2A(
    @JsonAdapter(AlwaysListTypeAdapterFactory::class)
    val accessMethods: AccessMethods?,
    val isSupported: String?,
    val isPlanned: String?
) : Serializable
