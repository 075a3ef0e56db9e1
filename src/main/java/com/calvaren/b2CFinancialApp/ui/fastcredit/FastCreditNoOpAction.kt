/*
 * A singleton function that does nothing when invoked.
 */
package com.calvaren.b2CFinancialApp.ui.fastcredit

private object FastCreditNoOpAction : Function0<Unit> {
    override fun invoke() {
        // No-op.
    }
}
