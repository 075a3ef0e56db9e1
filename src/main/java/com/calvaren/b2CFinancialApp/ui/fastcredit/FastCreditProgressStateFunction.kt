/*
 * Passes the nullable loading flag from each call to the fragment's handleLoading.
 */
package com.calvaren.b2CFinancialApp.ui.fastcredit

private class FastCreditProgressStateFunction(private val fragment: FastCreditFragment) :
    Function1<Boolean?, Unit> {

    override fun invoke(isLoading: Boolean?) {
        fragment.handleLoading(isLoading)
    }
}
