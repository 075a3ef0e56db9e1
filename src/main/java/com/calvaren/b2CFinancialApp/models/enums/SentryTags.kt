package com.calvaren.b2CFinancialApp.models.enums

/**
 * Sentry Event Tags
 */
enum class SentryTags(val type: String) {
    /**
     * Tag value attached to sync-related Sentry events.
     */
    SYNC("sync")
}
