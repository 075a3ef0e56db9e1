/*
 * Holds one realtime database payload and maps its string codes to enums. Both getters turn "1"
 * into SUCCESS, "2" into FAIL, and any other value, including an empty one, into DEFAULT.
 */
package com.calvaren.b2CFinancialApp.services.firebase

import androidx.annotation.Keep
import com.calvaren.b2CFinancialApp.models.enums.NotificationResult
import com.calvaren.b2CFinancialApp.models.enums.SynchronizationStatus

@Keep
class WebSocketItem {
    var synchronizationMessage: String = ""

    // Filled by Firebase by field name; read through the mapped getters below
    private var notificationResult: String = ""
    private var synchronizationStatus: String = ""

    fun getNotificationResult(): NotificationResult =
        when (notificationResult) {
            "1" -> NotificationResult.SUCCESS
            "2" -> NotificationResult.FAIL
            else -> NotificationResult.DEFAULT
        }

    fun getSynchronizationStatus(): SynchronizationStatus =
        when (synchronizationStatus) {
            "1" -> SynchronizationStatus.SUCCESS
            "2" -> SynchronizationStatus.FAIL
            else -> SynchronizationStatus.DEFAULT
        }

    /**
     * True only when all three fields still hold their empty defaults, for example when the node
     * lacked every one of them.
     */
    fun isEmpty() = synchronizationMessage.isEmpty() && notificationResult.isEmpty() && synchronizationStatus.isEmpty()


}
