/*
 * Does nothing when invoked; as an object, one instance serves all callers.
 */
package com.calvaren.b2CFinancialApp.ui.fastcredit

private object FastCreditNoOpSecondAction : Function0<Unit> {
    override fun invoke() {
        // No-op.
    }
}
