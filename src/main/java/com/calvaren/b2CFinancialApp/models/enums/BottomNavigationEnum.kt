/*
 * Lists the five bottom navigation destinations, from cards through credit.
 */
package com.calvaren.b2CFinancialApp.models.enums

enum class BottomNavigationEnum {
    MY_CARDS,
    MY_TRANSACTIONS,
    ANALYSIS,
    MY_CAMPAIGNS,
    CREDIT
}
