/*
 * Serializable sync record with nullable timestamps, message and access method ID.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.allcreditcards

import com.calvaren.b2CFinancialApp.models.enums.CardLastSyncStatus

import java.io.Serializable

/**
 * lastSyncStatus is mutable and starts as the CARD_DATA_DOWNLOADING state string until reassigned.
 */
data class SyncStatus(
    val lastSuccessfulSyncDateTime: String?,
    val message: String?,
    val syncDateTime: String?,
    var lastSyncStatus: String = CardLastSyncStatus.CARD_DATA_DOWNLOADING.state,
    val accessMethodID: Int?
) : Serializable
