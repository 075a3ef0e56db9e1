/*
 * Invokes the fragment's updateAmountAndTerm with the nullable Void result it is called with.
 */
package com.calvaren.b2CFinancialApp.ui.fastcredit

private class FastCreditUpdateLastSuccessfulFunction(private val fragment: FastCreditFragment) :
    Function1<Void?, Unit> {

    override fun invoke(voidResult: Void?) {
        fragment.updateAmountAndTerm(voidResult)
    }
}
