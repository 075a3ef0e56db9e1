/*
 * Lists the notification bank codes, with YKB as the single constant.
 */
package com.calvaren.b2CFinancialApp.models.enums

enum class NotificationBankCode {
    YKB
}
