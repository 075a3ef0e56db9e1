/*
 * Keeps a non-null citizen ID and card password together as one Serializable value.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.allcreditcards

import java.io.Serializable

data class ConsumerSavedData(
    val citizenId: String,
    val cardPassword: String,
): Serializable
