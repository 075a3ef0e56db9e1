/*
 * Maps pre-approved loan outcomes to the string codes 0 through 3.
 */
package com.calvaren.b2CFinancialApp.models.enums

enum class PreApprovedLoanStatus(val state: String) {
    DEFAULT("0"),
    SUCCESS_WITH_CREDIT("1"),
    SUCCESS_WITHOUT_CREDIT("2"),
    FAIL("3")
}
