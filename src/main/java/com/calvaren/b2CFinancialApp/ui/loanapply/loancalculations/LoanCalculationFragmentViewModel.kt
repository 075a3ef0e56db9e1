/*
 * Keeps the chosen term and amount for a loan calculation screen and offers a one-shot termEvent,
 * which clearTermEvent fires through SingleLiveEvent.call.
 */
package com.calvaren.b2CFinancialApp.ui.loanapply.loancalculations

import androidx.lifecycle.LiveData
import base.BaseViewModel
import javax.inject.Inject
import app.util.SingleLiveEvent

class LoanCalculationFragmentViewModel @Inject constructor() : BaseViewModel() {

    val termEvent: LiveData<Void> get() = termEventSource
    private val termEventSource: SingleLiveEvent<Void> = SingleLiveEvent()

    var term: Int = 0
    var amount: String = ""
    fun clearTermEvent() {
        termEventSource.call()
    }

}
