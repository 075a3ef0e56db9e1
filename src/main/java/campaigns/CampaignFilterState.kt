package campaigns

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.adapters.MyCampaignsSharedViewModel
import com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns.FilterResultDataCloud

/*
 * The campaign list screen's names for the state it shares with the filter dialog and the details
 * screen through the activity-scoped MyCampaignsSharedViewModel: the dialog's apply, reset and
 * close events, the applied result and what it selects, and the row of an enrolled campaign.
 */

val MyCampaignsSharedViewModel.filterApplied: MutableLiveData<Boolean> get() = applyEvent()

val MyCampaignsSharedViewModel.filterRemoved: MutableLiveData<Boolean> get() = resetEvent()

val MyCampaignsSharedViewModel.homeClicked: MutableLiveData<Boolean> get() = closeEvent()

val MyCampaignsSharedViewModel.filterResult: MutableLiveData<FilterResultDataCloud?> get() = filterResult()

val MyCampaignsSharedViewModel.enrolledPosition: LiveData<Int> get() = enrolledPosition()

/**
 * Choices the applied filter makes: one per campaign tag, one for the bank selection and one for
 * enrolled-only; 0 with no result.
 */
val MyCampaignsSharedViewModel.filterCount: Int
    get() = filterResult().value?.let {
        it.campaignTagList.size + (if (it.banksFinancialId.isNotEmpty()) 1 else 0) + (if (it.enrollmentCampaigns) 1 else 0)
    } ?: 0

// Financial institution ids of the applied bank filter
val MyCampaignsSharedViewModel.selectedCompanies: List<Int>
    get() = filterResult().value?.banksFinancialId ?: emptyList()

// Campaign tags of the applied filter
val MyCampaignsSharedViewModel.selectedSectors: List<String>
    get() = filterResult().value?.campaignTagList ?: emptyList()

fun MyCampaignsSharedViewModel.updateFilterState(applied: Boolean) = setFilterApplied(applied)
