/*
 * Lists the three edit text states: none, selected and error.
 */
package com.calvaren.b2CFinancialApp.models.enums

enum class EditTextStates {
    NONE,
    SELECTED,
    ERROR
}
