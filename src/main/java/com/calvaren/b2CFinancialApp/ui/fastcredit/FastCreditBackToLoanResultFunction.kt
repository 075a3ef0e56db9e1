/*
 * Adapts the fragment's handleContinue to a one-argument function that takes a nullable Void
 * result.
 */
package com.calvaren.b2CFinancialApp.ui.fastcredit

private class FastCreditBackToLoanResultFunction(private val fragment: FastCreditFragment) :
    Function1<Void?, Unit> {

    override fun invoke(voidResult: Void?) {
        fragment.handleContinue(voidResult)
    }
}
