/*
 * Wraps the creditCard entries, which Gson deserializes through AlwaysListTypeAdapterFactory.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.access

import com.google.gson.annotations.JsonAdapter
import app.util.AlwaysListTypeAdapterFactory

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and an absent key
 * leaves the list empty.
 */
data class CreditCards(
    @JsonAdapter(AlwaysListTypeAdapterFactory::class)
    val creditCard: List<CreditCard> = emptyList()
)
