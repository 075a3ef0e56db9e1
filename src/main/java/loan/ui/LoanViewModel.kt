/*
 * Holds loan-related state: the loan response, pre-approval and payment-plan items, progress and
 * loading LiveData that start at 0 and false, one-shot result and refresh events, and the display
 * data for the ad bank. Plain getters and setters manage the text and bank fields, and nothing
 * here loads data.
 */
package loan.ui

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import app.util.SingleLiveEvent
import com.calvaren.b2CFinancialApp.models.retrofit.fastcredit.PaymentPlanItem
import com.calvaren.b2CFinancialApp.models.retrofit.fastcredit.PreApprovalItem
import com.calvaren.b2CFinancialApp.models.retrofit.loanapplication.LoanResponseItem
import com.calvaren.b2CFinancialApp.utils.setValue as withValue

class LoanViewModel : BaseViewModel() {

    var loanResponseItem: LoanResponseItem? = null
    var preApprovalItem: PreApprovalItem? = null
    var paymentPlanItem: PaymentPlanItem? = null
    private var showAdBank = false
    private var headerTextField = ""
    private var footerTextField = ""

    fun getShowAdBank(): Boolean {
        return showAdBank
    }

    /**
     * The header text is stored in footerTextField, and getHeaderText reads the same field, so
     * each value still comes back from its own getter.
     */
    fun setHeaderText(headerText: String) {
        this.footerTextField = headerText
    }

    fun setFooterText(footerText: String) {
        this.headerTextField = footerText
    }

    fun getHeaderText(): String {
        return footerTextField
    }

    fun getFooterText(): String {
        return headerTextField
    }

    val progressLiveData = MutableLiveData<Int>().withValue(0)
    val loadingLiveData = MutableLiveData<Boolean>().withValue(false)

    var currentLoanType = ""
    val resultEvent = SingleLiveEvent<Any?>()
    private var colorCodeData = ""
    private var adBankLogoData = ""

    val refreshEvent = SingleLiveEvent<Any?>()

    fun getColorCodeData(): String {
        return colorCodeData
    }

    fun getAdBankLogoData(): String {
        return adBankLogoData
    }

    /**
     * Each call overwrites all three bank fields. Omitted arguments reset their fields to false or
     * to empty strings instead of keeping the earlier values.
     */
    fun updateBankInfo(showAdBank: Boolean = false, applyColorCodeData: String = "", fromAdBankLogoData: String = "") {
        this.showAdBank = showAdBank
        this.colorCodeData = applyColorCodeData
        this.adBankLogoData = fromAdBankLogoData

    }
}
