/*
 * One notification, keyed by a String id, holding the header, body, type, date text and read flag.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.notification

import java.io.Serializable

data class NotificationItem(
    var id: String,
    var notificationHeader: String,
    var notificationBody: String,
    var notificationType: String,
    var notificationDate: String,
    var isRead: Boolean
): Serializable
