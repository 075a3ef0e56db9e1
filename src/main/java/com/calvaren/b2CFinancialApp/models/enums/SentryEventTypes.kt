/*
 * Maps Sentry event constants to their event name strings, grouped mostly as start, success and
 * error triples for each operation.
 */
package com.calvaren.b2CFinancialApp.models.enums

enum class SentryEventTypes(val type: String) {

    /**
     * Five operations follow this start, success and error pattern, down to resend code.
     */
    START_LOGIN_SYNC("startLoginSync"),
    LOGIN_SYNC_SUCCESS("loginSyncSuccess"),
    LOGIN_SYNC_ERROR("loginSyncError"),

    START_SMART_NOTIFICATION("startSmartNotification"),
    SMART_NOTIFICATION_SUCCESS("smartNotificationSuccess"),
    SMART_NOTIFICATION_ERROR("smartNotificationError"),

    START_SYNC_CARD_TRANSACTION("startSyncCardTransaction"),
    SYNC_CARD_TRANSACTION_SUCCESS("syncCardTransactionSuccess"),
    SYNC_CARD_TRANSACTION_ERROR("syncCardTransactionError"),

    START_SYNC_STATUSES("startSyncStatuses"),
    SYNC_STATUSES_SUCCESS("syncStatusesSuccess"),
    SYNC_STATUSES_ERROR("syncStatusesError"),

    START_RESEND_CODE("startResendCode"),
    RESEND_CODE_SUCCESS("resendCodeSuccess"),
    RESEND_CODE_ERROR("resendCodeError"),

    /**
     * The Firebase sync error and log events have no start event.
     */
    SYNC_FIREBASE_ERROR("syncFirebaseError"),
    SYNC_FIREBASE_LOGS("syncFirebaseLog"),

    /**
     * These are the open-app and close-app events for card sync.
     */
    CARD_SYNC_OPEN_APP("cardSyncOpenApp"),
    CARD_SYNC_CLOSE_APP("cardSyncCloseApp"),
}
