/*
 * Two SMS flows, FORGOT_PASSWORD and SIGN_UP, mapped to the integer states 0 and 1.
 */
package com.calvaren.b2CFinancialApp.models.smsverification

enum class SMSFlowModel(val state:Int) {
    FORGOT_PASSWORD(0),
    SIGN_UP(1)
}
