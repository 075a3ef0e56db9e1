/*
 * Lists two notification actions: opening a web browser or navigating to credit.
 */
package com.calvaren.b2CFinancialApp.models.enums

enum class NotificationAction {
    OPEN_WEB_BROWSER,
    NAVIGATE_TO_CREDIT
}
