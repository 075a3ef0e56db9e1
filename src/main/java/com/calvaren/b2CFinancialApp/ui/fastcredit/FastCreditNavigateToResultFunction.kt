/*
 * Hands each PreApprovalItem it receives to the fragment's handlePreApproval, so that method can
 * be passed where a one-argument function is expected.
 */
package com.calvaren.b2CFinancialApp.ui.fastcredit

import com.calvaren.b2CFinancialApp.models.retrofit.fastcredit.PreApprovalItem

private class FastCreditNavigateToResultFunction(private val fragment: FastCreditFragment) :
    Function1<PreApprovalItem, Unit> {

    override fun invoke(preApprovalItem: PreApprovalItem) {
        fragment.handlePreApproval(preApprovalItem)
    }
}
