/*
 * Backs a favorite-companies screen: it loads a searched company with its recommendations,
 * searches brands, collects favorite toggles and sends them as one update. Each network result
 * arrives through an ApiCallback and reaches observers through LiveData fields and single-shot
 * events for loading, results, search completion and save completion. Failures of the fetch and
 * the save become a fault dialog through faultEvent. Toggles pile up in updatedFavorites through
 * updateFavorite until saveFavorites sends them with the stored login token, and resetFavorites
 * discards them.
 */
package com.calvaren.b2CFinancialApp.ui.mycampaigns.myfavs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calvaren.b2CFinancialApp.models.retrofit.FailureModel
import com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns.Brand
import com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns.CompanySearchResponse
import com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns.FavoriteCompanyData
import com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns.FavoriteCompanyItem
import com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns.FavoriteCompanySearchItem
import com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns.FavoriteCompanySearchResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns.FavoriteUpdateRequestModel
import com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns.FavoriteUpdateResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns.toFavoriteCompanyData
import com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns.toFavoriteCompanyItem
import com.calvaren.b2CFinancialApp.room.AppDatabase
import com.calvaren.b2CFinancialApp.utils.setValue as withInitialValue
import ui.dialog.DialogFaultModel
import app.util.SingleLiveEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import base.BaseViewModel
import app.repository.AppConfig
import callback.ApiCallback
import app.network.service.CampaignRequests
import app.network.service.ConsumerRequests

class MyFavoriteCompanyUpdateViewModel(
    private val db: AppDatabase,
    private val campaignService: CampaignRequests,
    private val consumerService: ConsumerRequests
) : BaseViewModel() {

    /**
     * Assigned only in the success path of fetchFavoriteCompany, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var searchedItem: FavoriteCompanySearchItem

    /**
     * Starts as an empty list that searchCompanies changes in place; the private setter lets
     * outside code observe the list or change its contents, but not replace the LiveData.
     */
    var companyList: MutableLiveData<MutableList<Brand>> =
        MutableLiveData<MutableList<Brand>>().withInitialValue(ArrayList())
        private set

    private val hasResults = SingleLiveEvent<Boolean>()
    /**
     * Fired through call() rather than with a value, like searchEvent below.
     */
    private val favoriteUpdateEvent = SingleLiveEvent<Boolean?>()
    private val isLoading = SingleLiveEvent<Boolean>()
    private val searchEvent = SingleLiveEvent<Boolean?>()

    val favoriteCompanies: MutableList<FavoriteCompanyItem> = ArrayList()

    var recommendedCompanies: MutableList<FavoriteCompanyItem> = ArrayList()
        private set

    /**
     * Pending changes with at most one entry per companyId; saveFavorites sends the whole list.
     */
    private var updatedFavorites: MutableList<FavoriteCompanyData> = ArrayList()

    fun fetchFavoriteCompany(companyId: Int) {
        isLoading.value = true
        campaignService.fetchCampaignPage(
            companyId,
            AppConfig.apiKey,
            object : ApiCallback<FavoriteCompanySearchResponseModel> {
                override fun onFailure(failure: FailureModel?) {
                    isLoading.value = false
                    faultEvent.value = DialogFaultModel(failure?.fault)
                }

                override fun onSuccess(response: FavoriteCompanySearchResponseModel) {
                    val data = response.data
                    // Cleared before refilling, so a repeated fetch replaces the recommendations
                    // rather than appending to them.
                    recommendedCompanies.clear()
                    searchedItem = data.searchedCompany
                    // map is used only for converting and appending each item; the list it returns
                    // is discarded.
                    data.recommendedCompanies.map {
                        recommendedCompanies.add(it.toFavoriteCompanyItem())
                    }
                    isLoading.value = false
                    searchEvent.call()
                }
            })
    }

    // Records a favorite change, updating the pending entry of the same company if there is one
    fun updateFavorite(data: FavoriteCompanyItem) {
        // Example: toggling company 7 on and then off leaves a single entry for 7 whose isFavorite
        // is false.
        val exists = updatedFavorites.any { it.companyId == data.companyId }
        if (!exists) {
            updatedFavorites.add(data.toFavoriteCompanyData())
        } else {
            updatedFavorites.first { it.companyId == data.companyId }.isFavorite = data.isFavorite
        }
    }

    fun resetFavorites() {
        updatedFavorites.clear()
        // Marks every loaded favorite as favorite again, undoing local toggles on the items
        // themselves as well as the pending list.
        favoriteCompanies.map { it.isFavorite = true }
    }

    fun searchCompanies() {
        val scope = CoroutineScope(Dispatchers.IO)
        isLoading.value = true
        scope.launch {
            campaignService.fetchCampaignDetails("", object : ApiCallback<CompanySearchResponse?> {
                override fun onFailure(failure: FailureModel?) {
                    // A failed search reports no results but raises no fault dialog, unlike
                    // fetchFavoriteCompany and saveFavorites.
                    hasResults.value = false
                    isLoading.value = false
                }

                override fun onSuccess(response: CompanySearchResponse?) {
                    // A null response leaves both the list and hasResults unchanged; only the
                    // loading flag is cleared.
                    if (response != null) {
                        val brand = response.listOfCompanySearch?.brand
                        companyList.value?.clear()
                        if (brand != null) {
                            for (item in brand) {
                                // The list is cleared first, so repeated calls replace its content.
                                // The list is changed in place, so observers are notified below.
                                companyList.value?.add(item)
                            }
                        }
                        companyList.value = companyList.value
                        // False both when brand is null and when it is empty.
                        hasResults.value = !brand.isNullOrEmpty()
                    }
                    isLoading.value = false
                }
            })
        }
    }

    /**
     * Exposed as read-only LiveData, while the two getters below return the event objects
     * themselves.
     */
    fun getHasResultsLiveData(): LiveData<Boolean> = hasResults

    fun getFavoriteUpdateEventLiveData() = favoriteUpdateEvent

    fun getSearchEventLiveData() = searchEvent

    fun saveFavorites() {
        isLoading.value = true
        val request = FavoriteUpdateRequestModel(updatedFavorites)
        CoroutineScope(Dispatchers.IO).launch {
            // The login token is read from the local database inside the IO coroutine, before any
            // request is built around it.
            val loginToken = db.getDao().loadLoginResult().token
            // Without a token no request is sent and the only visible effect is that loading turns
            // off.
            if (loginToken == null) isLoading.postValue(false)
            loginToken?.let { token ->
                consumerService.updateFavorite(
                    request,
                    token,
                    object : ApiCallback<FavoriteUpdateResponseModel> {
                        override fun onFailure(failure: FailureModel?) {
                            isLoading.value = false
                            faultEvent.value = DialogFaultModel(failure?.fault)
                        }

                        override fun onSuccess(data: FavoriteUpdateResponseModel) {
                            // updatedFavorites is not cleared here, so a later save sends the same
                            // changes again unless resetFavorites runs first.
                            favoriteUpdateEvent.call()
                            isLoading.value = false
                        }
                    })
            }
        }
    }
}
