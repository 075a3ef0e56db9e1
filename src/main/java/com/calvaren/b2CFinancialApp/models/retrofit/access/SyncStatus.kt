/*
 * Holds sync times and a message, all nullable; the last-success time is left untyped.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.access

data class SyncStatus(
    val lastSuccessfulSyncDateTime: Any?,
    val message: String?,
    val syncDateTime: String?
)
