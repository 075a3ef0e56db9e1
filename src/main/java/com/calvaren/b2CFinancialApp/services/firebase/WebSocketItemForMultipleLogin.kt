/*
 * Payload decoded by initializeConsumerDevices; it carries a single deviceId, which is empty by
 * default.
 */
package com.calvaren.b2CFinancialApp.services.firebase

import androidx.annotation.Keep

@Keep
class WebSocketItemForMultipleLogin(
    var deviceId: String = "",
)
