package app.adapters

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.util.SingleLiveEvent
import base.BaseViewModel
import com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns.FilterResultDataCloud

/**
 * Activity-scoped state shared by the campaign screens: the filter dialog stores its result and
 * raises its apply, reset and close events here, and the details screen reports the list row of a
 * campaign it enrolled in, delivered once to the list it came from.
 */
class MyCampaignsSharedViewModel : BaseViewModel() {

    private var filterApplied = false
    private val filterResult: MutableLiveData<FilterResultDataCloud?> = MutableLiveData()
    private val applyEvent: MutableLiveData<Boolean> = MutableLiveData()
    private val resetEvent: MutableLiveData<Boolean> = MutableLiveData()
    private val closeEvent: MutableLiveData<Boolean> = MutableLiveData()
    private val enrolledPosition: MutableLiveData<Int> = SingleLiveEvent()

    /**
     * Kept in step with filterResult: applying sets both, resetting clears both.
     */
    fun isFilterApplied(): Boolean = filterApplied

    fun setFilterApplied(applied: Boolean) {
        filterApplied = applied
    }

    fun filterResult(): MutableLiveData<FilterResultDataCloud?> = filterResult

    fun applyEvent(): MutableLiveData<Boolean> = applyEvent

    fun resetEvent(): MutableLiveData<Boolean> = resetEvent

    fun closeEvent(): MutableLiveData<Boolean> = closeEvent

    fun enrolledPosition(): LiveData<Int> = enrolledPosition

    fun onCampaignEnrolled(position: Int) {
        enrolledPosition.value = position
    }
}
