/*
 * Binds each PaymentPlanItem it receives by calling the fragment's bindPaymentPlan, so that method
 * can serve as a one-argument function.
 */
package com.calvaren.b2CFinancialApp.ui.fastcredit

import com.calvaren.b2CFinancialApp.models.retrofit.fastcredit.PaymentPlanItem

private class FastCreditSearchCreditFunction(private val fragment: FastCreditFragment) :
    Function1<PaymentPlanItem, Unit> {

    override fun invoke(paymentPlanItem: PaymentPlanItem) {
        fragment.bindPaymentPlan(paymentPlanItem)
    }
}
