/*
 * Maps the show and don't-show choices to the string codes 1 and 0.
 */
package com.calvaren.b2CFinancialApp.models.enums

enum class DisplayBankAddScreen(val data: String){
    SHOW("1"),
    DONT_SHOW("0"),
}
