/*
 * Drives the campaign list screen. It requests campaigns page by page under the current filters,
 * and it also fetches brands for the company search, the consumer's category preferences,
 * notifications and ad campaigns. Results reach the screen through SingleLiveEvent fields. Paging
 * state lives in pageCount, pageSize, totalPages and totalCampaignCount: fetchCampaigns appends a
 * page and advances that state, hasMoreCampaigns decides whether another fetch is due, and
 * resetCampaigns must run before a new query so the next request starts at offset 0 with an empty
 * list. The filter fields are read only when fetchCampaigns builds its request. Every request
 * except the unread-count one raises loading first and lowers it in its callbacks.
 */
package com.calvaren.b2CFinancialApp.ui.mycampaigns

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calvaren.b2CFinancialApp.models.enums.CampaignExistence
import com.calvaren.b2CFinancialApp.models.retrofit.FailureModel
import com.calvaren.b2CFinancialApp.models.retrofit.adCampaign.AdCampaignResponseFromSearch
import com.calvaren.b2CFinancialApp.models.retrofit.adCampaign.AdCampaignSearchType
import com.calvaren.b2CFinancialApp.models.retrofit.consumers.getUserPreferences.UserPreferenceRecyclerViewDto
import com.calvaren.b2CFinancialApp.models.retrofit.consumers.getUserPreferences.UserPreferenceResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.consumers.getUserPreferences.toRecyclerViewDtoList
import com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns.BankListDataCloud
import com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns.CampaignItem
import com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns.Brand
import com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns.CampaignRequestModel
import com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns.CampaignResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns.CompanySearchResponse
import com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns.EnrollCampaignResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.notification.NotificationResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.notification.WorkOrderResultListResponse
import com.calvaren.b2CFinancialApp.room.AppDatabase
import com.calvaren.b2CFinancialApp.utils.setValue
import logging.AppLogger
import app.util.SingleLiveEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import base.BaseViewModel
import app.repository.AppConfig
import callback.ApiCallback
import app.network.service.AdCampaignRequests
import app.network.service.CampaignRequests
import app.network.service.ConsumerRequests
import app.network.service.NotificationRequests

/**
 * db supplies the stored login result whose token fetchUserPreferences needs; the four services
 * carry out every network call made here.
 */
class MyCampaignsViewModel(private val db: AppDatabase,
                           private val campaignService: CampaignRequests,
                           private val notificationService: NotificationRequests,
                           private val consumerService: ConsumerRequests,
                           private val adCampaignService: AdCampaignRequests) :
    BaseViewModel() {
    /**
     * Overwritten by each successful campaign response and set to 0 by an empty page;
     * hasMoreCampaigns compares it with pageSize and pageCount.
     */
    var totalCampaignCount=0
    var pendingCampaignCount=0
    /**
     * Integer division of the total by 20, so 45 campaigns give 2 and 19 give 0; a 0 here makes
     * the next successful fetch compute it again.
     */
    var totalPages=0
    /**
     * Number of pages fetched since the last reset; it is sent unchanged as the request's offset.
     */
    var pageCount=0
    var isBankFiltered=false
    var isCategoryFiltered=false
    var companyId:Int?=null
    var selectedBankId:Int?=null
    var isFirstLoad=false
    private var unreadNotificationCount=0
    /**
     * Moves in step with pageCount, so it always equals 20 × (pageCount + 1): 20 before any fetch,
     * 40 after the first.
     */
    var pageSize=20
    var sectorId=""
    var searchItem=""
    /**
     * Sent as campaignTagList in the campaign request.
     */
    var selectedCategoryIds:List<String> = emptyList()
    /**
     * Rebuilt from bankList by updateSelectedBankIds and sent as financialInstitutionIdList.
     */
    var selectedBankIds:List<Int> = emptyList()
    var bankList:MutableList<BankListDataCloud> = mutableListOf()
    /**
     * Placed first in userPreferenceItems, ahead of the fetched categories, with id -1 and already
     * marked selected.
     */
    val allCategory=UserPreferenceRecyclerViewDto(-1,"Tümü",true)
    /**
     * The LiveData holds one list that fetchCompanies edits in place, so observers see new brands
     * only when they read the list again.
     */
    val companyList = setValue(MutableLiveData<ArrayList<Brand>>(), arrayListOf())
    /**
     * Holds every page loaded since the last resetCampaigns, in fetch order.
     */
    val campaigns = arrayListOf<CampaignItem>()
    val userPreferenceItems= arrayListOf<UserPreferenceRecyclerViewDto>()
    private val _loading=SingleLiveEvent<Boolean>()
    val loading: LiveData<Boolean> get() = _loading
    private val _adCampaigns=SingleLiveEvent<AdCampaignResponseFromSearch>()
    val adCampaigns: SingleLiveEvent<AdCampaignResponseFromSearch> get() = _adCampaigns
    private val _hasBrands: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val hasBrands: LiveData<Boolean> get() = _hasBrands
    private val _campaignExistence: SingleLiveEvent<CampaignExistence> = SingleLiveEvent()
    val campaignExistence: LiveData<CampaignExistence> get() = _campaignExistence
    private val _unreadNotifications=SingleLiveEvent<Int>()
    val unreadNotifications: LiveData<Int> get() = _unreadNotifications
    private val _notifications=SingleLiveEvent<WorkOrderResultListResponse>()
    val notifications: LiveData<WorkOrderResultListResponse> get() = _notifications
    private val _categoriesUpdated = SingleLiveEvent<Unit?>()
    val categoriesUpdated: LiveData<Unit?> get() = _categoriesUpdated
    private val _clearSearchEvent = SingleLiveEvent<Unit?>()
    val clearSearchEvent: LiveData<Unit?> get() = _clearSearchEvent
    private val _resetCompanyEvent = SingleLiveEvent<Unit?>()
    val resetCompanyEvent: LiveData<Unit?> get() = _resetCompanyEvent
    private val _resetCategoryEvent = SingleLiveEvent<Unit?>()
    val resetCategoryEvent: LiveData<Unit?> get() = _resetCategoryEvent

    private val refreshEvent = SingleLiveEvent<Unit?>()



    /**
     * Keeps the invariant pageSize = 20 × (pageCount + 1) by advancing both fields together.
     */
    private fun nextPage(){
        pageSize+=20
        pageCount+=1
    }
    private fun updateTotalPages(){
        totalPages=totalCampaignCount/20

    }

    /**
     * Copies the brand list from the company search into companyList and reports through hasBrands
     * whether any brand arrived.
     */
    fun fetchCompanies() {
        val scope = CoroutineScope(Dispatchers.IO)
        _loading.value = true
        scope.launch {

            campaignService.fetchCampaignDetails("", object :
                ApiCallback<CompanySearchResponse?> {
                override fun onSuccess(response: CompanySearchResponse?) {

                    if (response != null) {
                        val companySearch = response.listOfCompanySearch
                        val data = companySearch?.brand
                        if (data != null) {
                            // Brands are added to the list already held by companyList without
                            // setting a new value, so companyList observers are not notified here;
                            // hasBrands is the signal. Each call replaces the brands, and a null
                            // response leaves hasBrands unset.
                            companyList.value?.clear()
                            for (i in data) {
                                companyList.value?.add(i)
                            }
                        }
                        // A null or empty brand list reports false; with a null list the brands of
                        // an earlier call stay in companyList.
                        _hasBrands.value = !(data == null || data.isEmpty())
                    }
                    _loading.value = false
                }

                override fun onFailure(error: FailureModel?) {
                    // On failure the old brands also stay in companyList, but hasBrands turns
                    // false.
                    _hasBrands.value = false
                    _loading.value = false
                }

            })

        }
    }

    /**
     * Reads the count kept by fetchUnreadNotificationCount, so it stays false until that request
     * succeeds.
     */
    fun hasUnreadNotifications(): Boolean {
        return unreadNotificationCount > 0
    }

    /**
     * Collects the id of every bank in bankList, whatever the bank's state; a bank with a null
     * bankId throws a NullPointerException at the !! operator.
     */
    fun updateSelectedBankIds() {
        selectedBankIds = emptyList()

        val selectedIds = mutableListOf<Int>()
        bankList.map { selectedIds.add(it.bankId!!) }

        selectedBankIds = selectedIds
    }

    /**
     * Sends the current filters with count 20 and offset pageCount; callers reset first for a new
     * query and call again for "show more".
     */
    fun fetchCampaigns() {
        _loading.value=true

        CoroutineScope(Dispatchers.IO).launch {
            // consumerId is taken from AppConfig.apiKey rather than from a stored login.
            campaignService.fetchCampaigns(CampaignRequestModel(consumerId = AppConfig.apiKey,
                sectorId = this@MyCampaignsViewModel.sectorId,companyId=this@MyCampaignsViewModel.companyId,searchText=this@MyCampaignsViewModel.searchItem,campaignTagList=this@MyCampaignsViewModel.selectedCategoryIds,financialInstitutionIdList=this@MyCampaignsViewModel.selectedBankIds,filterByFinancialInstitutions=this@MyCampaignsViewModel.isBankFiltered,enrollment=this@MyCampaignsViewModel.onlyEnrolledCampaigns, count = 20, offset = this@MyCampaignsViewModel.pageCount )
                ,object :
                    ApiCallback<CampaignResponseModel> {
                    override fun onSuccess(response: CampaignResponseModel) {

                        // Each successful page is appended to campaigns; only resetCampaigns empties
                        // the list, so a new query must reset first or old results stay in front.
                        val campaignPage=response.data.campaignList.toMutableList()

                        campaigns.addAll(campaignPage)
                        // Taken from every response, not only the first, so hasMoreCampaigns
                        // always compares against the latest total.
                        totalCampaignCount=response.data.campaignCount

                        // totalPages is computed once per paging run, from the first response, and
                        // is kept until resetCampaigns or an empty page sets it back to 0.
                        if(totalPages == 0){
                            updateTotalPages()
                        }
                        val hasCampaigns=campaignPage.isNotEmpty()

                        if(hasCampaigns){
                            _campaignExistence.value= CampaignExistence.EXISTS


                        }else if(!hasCampaigns){
                            // An empty page puts the paging state back to its start values, even
                            // in the middle of a paging run.
                            totalPages=0
                            pageCount=0
                            totalCampaignCount=0
                            pageSize=20
                            _campaignExistence.value= CampaignExistence.NOT_EXISTS


                        }
                        // Runs after the empty-page reset as well, leaving pageCount at 1 and
                        // pageSize at 40 in that case.
                        nextPage()

                        _loading.value=false
                    }

                    override fun onFailure(error: FailureModel?) {
                        // A failure reports no campaigns but keeps the loaded pages and the paging
                        // state as they were.
                        _campaignExistence.value= CampaignExistence.NOT_EXISTS
                        _loading.value=false
                    }

                }
            )
        }
    }

    /**
     * Does not touch loading; a failure is only logged, and the last stored count stays in place.
     */
    fun fetchUnreadNotificationCount(){
        CoroutineScope(Dispatchers.IO).launch {
            notificationService.fetchNotifications(AppConfig.apiKey,false,object   : ApiCallback<NotificationResponseModel>{
                override fun onSuccess(response: NotificationResponseModel) {
                    // The count is both published for the badge and stored for
                    // hasUnreadNotifications.
                    _unreadNotifications.value=response.data.unreadNotificationCount
                    unreadNotificationCount=response.data.unreadNotificationCount
                }

                override fun onFailure(error: FailureModel?) {
                    AppLogger.error("Notification count fetch error")
                }

            })
        }
    }

    /**
     * Publishes the whole response data; a failure only lowers loading and logs.
     */
    fun fetchNotifications() {
        _loading.value = true

        CoroutineScope(Dispatchers.IO).launch {
            notificationService.fetchNotifications(AppConfig.apiKey, true, object :
                ApiCallback<NotificationResponseModel> {
                override fun onSuccess(response: NotificationResponseModel) {
                    _loading.value = false
                    _notifications.value = response.data
                }

                override fun onFailure(error: FailureModel?) {
                    _loading.value = false
                    AppLogger.error("Notification failed")
                }

            })
        }
    }

    fun fetchUserPreferences(){
        _loading.value=true

        CoroutineScope(Dispatchers.IO).launch {
            // The login result is read from the database inside the coroutine, before any network
            // call.
            val consumer=db.getDao().loadLoginResult()
            val token = consumer.token
            // Without a token no request is sent, and loading is lowered with postValue from the
            // coroutine.
            if (token == null) _loading.postValue(false)
            token?.let {
                consumerService.fetchConsumerLimits(it,object    : ApiCallback<UserPreferenceResponseModel>{
                    override fun onSuccess(response: UserPreferenceResponseModel) {
                        // Nothing here clears userPreferenceItems first, so each successful call
                        // appends allCategory and the categories again after any existing items.
                        userPreferenceItems.add(allCategory)
                        userPreferenceItems.addAll(response.toRecyclerViewDtoList(response.data.categories))
                        _categoriesUpdated.call()
                        _loading.value=false
                    }

                    override fun onFailure(error: FailureModel?) {
                        // A refreshed session sends the request again (the campaigns wait for it).
                        if (error?.fault?.code == AppConfig.sessionExpiredCode) fetchUserPreferences()
                        _loading.value=false
                    }

                })
            }
        }
    }

    // More campaigns remain while the loaded page size is below the total count
    fun hasMoreCampaigns(): Boolean {
        // The second test also holds while pageCount has not passed totalPages and campaigns remain
        // past the loaded pages. With 45 campaigns after two fetches, 45 > 60 is false but 2 >= 2
        // and 45 > 40 are true, so this returns true.
        return totalCampaignCount > pageSize || (totalPages >= pageCount && totalCampaignCount > pageCount * 20)
    }

    /**
     * Each trigger only fires its one-shot event; no field changes here, so the observer does the
     * actual clearing or resetting.
     */
    fun triggerClearSearch() {
        _clearSearchEvent.call()
    }

    fun triggerResetCategory() {
        _resetCategoryEvent.call()
    }

    fun triggerResetCompany() {
        _resetCompanyEvent.call()
    }

    /**
     * Bank ids are rebuilt from the whole bankList rather than emptied. Sector, company, search
     * text and paging are left alone, so the caller still needs resetCampaigns before the next
     * fetch.
     */
    fun resetFilters() {
        selectedCategoryIds = emptyList()
        updateSelectedBankIds()
        isBankFiltered = false
        isCategoryFiltered = false
        onlyEnrolledCampaigns = false
        isFilterApplied = false
    }

    /**
     * Only the first true flag applies (a sector choice clears the search text and company, a brand
     * choice the search text and sector); with both false, only the paging state and the loaded
     * campaigns are reset.
     */
    fun resetCampaigns(resetSearchItemAndCompanyId: Boolean = false,
                    searchByBrand: Boolean = false) {
        if (resetSearchItemAndCompanyId) {
            searchItem = ""
            companyId = null
        } else if (searchByBrand) {
            searchItem = ""
            sectorId = ""

        }
        // Returning to the start values makes the next fetch use offset 0 and recompute totalPages
        // from its response.
        pageSize=20
        pageCount = 0
        totalPages = 0
        campaigns.clear()
    }

    /**
     * Sends the consumer and campaign ids through campaignService.searchCampaigns. The outcome is
     * only logged, and campaigns is not updated.
     */
    fun enrollCampaign(consumerId:String,campaignId:String){
        _loading.value=true

        CoroutineScope(Dispatchers.IO).launch {
            campaignService.searchCampaigns(consumerId,campaignId,object : ApiCallback<EnrollCampaignResponseModel>{
                override fun onSuccess(data: EnrollCampaignResponseModel) {
                    AppLogger.debug("Enrolled to campaign : $campaignId")
                    _loading.value=false

                }

                override fun onFailure(error: FailureModel?) {
                    AppLogger.error("Enroll to campaign error : $campaignId")
                    _loading.value=false
                }

            })
        }
    }
    /**
     * Unlike the other requests, it calls the service directly without launching a coroutine, and
     * it asks for the ALL search type.
     */
    fun fetchAdCampaigns(){
    _loading.value=true
    adCampaignService.searchAdCampaigns(AdCampaignSearchType.ALL, AppConfig.apiKey,object : ApiCallback<AdCampaignResponseFromSearch>{
        override fun onSuccess(data: AdCampaignResponseFromSearch) {
            // The whole search result is published at once; a failure publishes nothing and only
            // lowers loading.
            _adCampaigns.value=data
            _loading.value=false

        }

        override fun onFailure(error: FailureModel?) {
            _loading.value=false
        }

    })
    }

    /**
     * Filter state from the filter screen: only campaigns the consumer enrolled in, and whether a
     * filter is in force at all. resetFilters clears both.
     */
    var onlyEnrolledCampaigns = false
    var isFilterApplied = false

    /**
     * List size before "show more", so the list can return to where the previous page ended; null
     * once used.
     */
    var scrollPosition: Int? = null

    // Whether the header's icons are faded out while the app bar is collapsed
    var isHeaderCollapsed = false

    /**
     * Index in userPreferenceItems of the sector chosen last; only that item is marked selected.
     */
    var lastSectorPosition = 0

    /**
     * Marks only the item at position as selected. With five items, position 2 selects index 2
     * alone; an out-of-range position leaves every item unselected but is still stored.
     */
    fun updateSelectedSector(position: Int) {
        userPreferenceItems.forEachIndexed { index, item -> item.selected = index == position }
        lastSectorPosition = position
    }

    /**
     * Void-typed one-shot events carry no data; only the fact of the click reaches the observer.
     */
    private val _filterClicked = SingleLiveEvent<Void?>()
    val filterClicked: LiveData<Void?> get() = _filterClicked
    private val _myFavoritesClicked = SingleLiveEvent<Void?>()
    val myFavoritesClicked: LiveData<Void?> get() = _myFavoritesClicked
    private val _seeMoreClicked = SingleLiveEvent<Void?>()
    val seeMoreClicked: LiveData<Void?> get() = _seeMoreClicked

    /**
     * Click handlers of the screen's binding: the favourites image and text, the filter layout and
     * text, and "show more" under the list.
     */
    fun onPrimaryClick() {
        _myFavoritesClicked.call()
    }

    fun onSecondaryClick() {
        _filterClicked.call()
    }

    /**
     * Despite its name, this fires seeMoreClicked.
     */
    fun onSearchClick() {
        _seeMoreClicked.call()
    }

    companion object
}
