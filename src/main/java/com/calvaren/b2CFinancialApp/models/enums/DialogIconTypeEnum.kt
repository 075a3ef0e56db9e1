/*
 * Lists dialog icon kinds: NONE, warning and official line icons, error-state icons, and four fast
 * credit icons.
 */
package com.calvaren.b2CFinancialApp.models.enums

enum class DialogIconTypeEnum {
    NONE,
    WARNING_ICON,
    OFFICIAL_LINE_ICON,

    NOT_FOUND_ICON,
    TIME_UP_ICON,
    SSL_ERROR_ICON,

    FAST_CREDIT_IDENTITY_ICON,
    FAST_CREDIT_APPROVAL_REJECT_ICON,
    FAST_CREDIT_COMMUNICATION_INFORMATION_ICON,
    FAST_CREDIT_MAX_CREDIT_ICON
}
