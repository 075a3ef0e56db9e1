package app.ui.cards

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.calvaren.b2CFinancialApp.models.retrofit.consumers.getFinancialHints.FinancialHintResponse

/**
 * Activity-scoped state of the analysis screens: the financial hints the analysis screen fetched
 * for the hints dialog, and the month count chosen in the month sheet (0 when none is chosen).
 */
class HintsViewModel : BaseViewModel() {

    val selectedMonths: MutableLiveData<Int> = MutableLiveData()

    private var hints: FinancialHintResponse? = null

    fun selectedMonth(): LiveData<Int> = selectedMonths

    fun setHints(response: FinancialHintResponse) {
        hints = response
    }

    /**
     * Null until the analysis screen has passed a response to setHints.
     */
    fun getFinancialHintResponse(): FinancialHintResponse? = hints
}
