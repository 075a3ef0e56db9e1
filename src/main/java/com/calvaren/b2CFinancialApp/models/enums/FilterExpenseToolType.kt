/*
 * Lists the four expense tool types that a transaction filter can take.
 */
package com.calvaren.b2CFinancialApp.models.enums

enum class FilterExpenseToolType {
    SHOPPING,
    RETURNPAY,
    CARDPAY,
    VIRTUAL_CARD
}
