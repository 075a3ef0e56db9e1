/*
 * Declares notification requests that list a consumer's notifications, act on one notification by
 * id, or mark all as read or deleted through a single request body.
 */
package app.network.service;

import com.calvaren.b2CFinancialApp.models.retrofit.notification.NotificationSetAllReadOrDeleteRequest;

import callback.ApiCallback;

public interface NotificationRequests {
    /**
     * includeRead decides whether already read notifications are requested as well.
     */
    void fetchNotifications(String consumerId, boolean includeRead, ApiCallback callback);
    void markNotificationRead(String notificationId, ApiCallback callback);
    void deleteNotification(String notificationId, ApiCallback callback);
    void setAllNotificationsReadOrDeleted(NotificationSetAllReadOrDeleteRequest body, ApiCallback callback);
}
