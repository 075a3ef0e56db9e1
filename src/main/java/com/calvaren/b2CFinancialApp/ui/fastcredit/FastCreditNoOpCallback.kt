/*
 * A singleton zero-argument function whose invocation has no effect.
 */
package com.calvaren.b2CFinancialApp.ui.fastcredit

private object FastCreditNoOpCallback : Function0<Unit> {
    override fun invoke() {
        // No-op.
    }
}
