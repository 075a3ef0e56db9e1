/*
 * Distinguishes the start-date and finish-date calendar views in two constants.
 */
package com.calvaren.b2CFinancialApp.models.enums

enum class CalendarViewEnum {
    START_DATE, FINISH_DATE,
}
