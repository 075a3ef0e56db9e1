/*
 * Carries nullable sync date-time strings and a message, kept unparsed here.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.accesses

import java.io.Serializable

data class SyncStatus (
    val lastSuccessfulSyncDateTime: String?,

    val message: String?,

    val syncDateTime: String?
): Serializable
