package filter

import androidx.lifecycle.LiveData
import app.util.SingleLiveEvent
import base.BaseViewModel

/**
 * Switch state of the campaign filter dialog while it is open, and its button events. The
 * filter button raises applyClicks; the credit-card title raises creditCardClicks, which the
 * dialog takes as a tap on the bank switch.
 */
class CampaignFilterViewModel : BaseViewModel() {
    var isDiscountChecked = false
        private set
    var isPointChecked = false
        private set
    var isInstalmentChecked = false
        private set
    var isDelayChecked = false
        private set
    var isEnrollmentChecked = false
        private set
    private var isBankChecked = false

    /**
     * Ids of the banks switched on in the bank list.
     */
    val selectedBankIds = mutableListOf<Int>()
    private val tags = mutableListOf<String>()

    private val closeClicks = SingleLiveEvent<Boolean>()
    private val applyClicks = SingleLiveEvent<Boolean>()
    private val resetClicks = SingleLiveEvent<Boolean>()
    private val creditCardClicks = SingleLiveEvent<Boolean>()

    fun setDiscountChecked(checked: Boolean) {
        isDiscountChecked = checked
    }

    fun setPointChecked(checked: Boolean) {
        isPointChecked = checked
    }

    fun setInstalmentChecked(checked: Boolean) {
        isInstalmentChecked = checked
    }

    fun setDelayChecked(checked: Boolean) {
        isDelayChecked = checked
    }

    fun setEnrollmentChecked(checked: Boolean) {
        isEnrollmentChecked = checked
    }

    fun setBankChecked(checked: Boolean) {
        isBankChecked = checked
    }

    fun isBankFilterEnabled() = isBankChecked

    /**
     * The campaign tags collected when the filter is applied.
     */
    fun tags() = tags

    fun closeClicks(): LiveData<Boolean> = closeClicks

    fun applyClicks(): LiveData<Boolean> = applyClicks

    fun resetClicks(): LiveData<Boolean> = resetClicks

    fun creditCardClicks(): LiveData<Boolean> = creditCardClicks

    fun onFilterButtonClick() {
        applyClicks.value = true
    }

    fun onCreditCardClick() {
        creditCardClicks.value = true
    }
}
