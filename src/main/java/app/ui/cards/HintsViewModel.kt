package app.ui.cards

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.calvaren.b2CFinancialApp.models.retrofit.consumers.getFinancialHints.FinancialHintResponse

/**
 * Activity-scoped state shared by the analysis screen, its month bottom sheet and the financial
 * hint dialog: the chosen month count, the selected position, and the last hints response.
 */
class HintsViewModel : BaseViewModel() {

    /**
     * Month count picked in the bottom sheet (3, 6, 9 or 12); no value until one is picked.
     */
    val selectedMonths = MutableLiveData<Int>()

    /**
     * HomeActivity resets it to 0 when leaving the analysis screen and its bottom sheet.
     */
    val selectedPosition = MutableLiveData<Int>()

    private var financialHintResponse: FinancialHintResponse? = null

    fun setFinancialHintResponse(response: FinancialHintResponse) {
        financialHintResponse = response
    }

    /**
     * Null until the analysis screen has received hints.
     */
    fun getFinancialHintResponse(): FinancialHintResponse? = financialHintResponse
}
