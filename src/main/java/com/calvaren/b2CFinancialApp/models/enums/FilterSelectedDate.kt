/*
 * Distinguishes the start and finish dates chosen in a filter.
 */
package com.calvaren.b2CFinancialApp.models.enums

enum class FilterSelectedDate {
    START,
    FINISH
}
