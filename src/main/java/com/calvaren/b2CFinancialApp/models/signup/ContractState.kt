/*
 * Two contract states, each paired with an integer code: NONE is 0, APPLIED is 1.
 */
package com.calvaren.b2CFinancialApp.models.signup

enum class ContractState(val state:Int) {
    NONE(0),
    APPLIED(1)
}
