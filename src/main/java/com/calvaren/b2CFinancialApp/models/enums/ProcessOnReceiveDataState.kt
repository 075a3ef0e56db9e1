/*
 * Maps receive-data outcomes to string codes, with 1 for success and 0 for failure.
 */
package com.calvaren.b2CFinancialApp.models.enums

enum class ProcessOnReceiveDataState(val state: String) {
    SUCCESS("1"),
    FAIL("0")
}
