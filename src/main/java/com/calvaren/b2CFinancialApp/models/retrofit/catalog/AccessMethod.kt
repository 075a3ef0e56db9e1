/*
 * Describes one catalog access method; every field is nullable, so JSON values Gson finds absent
 * stay null.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.catalog

import com.google.gson.annotations.JsonAdapter

import java.io.Serializable

import app.util.AlwaysListTypeAdapterFactory

data class AccessMethod(
    val accessMethodID: String?,
    @JsonAdapter(AlwaysListTypeAdapterFactory::class)
    val availableCredentials: AvailableCredentials?,
    val configurableConsent: String?,
    @JsonAdapter(AlwaysListTypeAdapterFactory::class)
    val customerAuthenticationFlows: CustomerAuthenticationFlows?,
    val inPsd2Scope: String?,
    val requiredAccountIdentifiers: String?,
    @JsonAdapter(AlwaysListTypeAdapterFactory::class)
    val supportedAccountTypes: SupportedAccountTypes?,
    val scaTypeCountdowns: ScaTypeCountdowns?,
    val type: String?
) : Serializable
