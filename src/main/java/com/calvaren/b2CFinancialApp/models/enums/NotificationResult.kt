/*
 * Maps notification outcomes to the string codes 0, 1 and 2.
 */
package com.calvaren.b2CFinancialApp.models.enums

enum class NotificationResult(val state: String){
    DEFAULT("0"),
    SUCCESS("1"),
    FAIL("2")
}
