/*
 * Holds the state and server calls behind a campaign-details screen. The cached
 * campaignDetailResponse is lateinit and is read by hasSmsCode, updateFavoriteState,
 * updateCompanyFlags and loadCampaignDetails, so it must be assigned before any of them run. Each
 * server call sets loadingState to true, launches on an IO coroutine with an ApiCallback, and sets
 * loadingState to false on both success and failure. loadFavoriteStatus replaces the cache,
 * refreshes the company and sector flags and then fires actionResultEvent. The enroll and favorite
 * calls re-emit favoriteState from the cached flags.
 */
package com.calvaren.b2CFinancialApp.ui.mycampaigns.mycampaignsdetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import callback.ApiCallback
import com.calvaren.b2CFinancialApp.models.retrofit.FailureModel
import com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns.CampaignDetailResponse
import com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns.CampaignDetailResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns.EnrollCampaignResponseModel
import com.calvaren.b2CFinancialApp.utils.setValue
import app.repository.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.util.SingleLiveEvent
import app.network.service.CampaignRequests
import app.network.service.ConsumerRequests
import timber.log.Timber

class MyCampaignsDetailsViewModel(
    private val campaignService: CampaignRequests,
    private val consumerService: ConsumerRequests,
) : BaseViewModel() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var campaignDetailResponse: CampaignDetailResponse
    var isFavorite: Boolean = false
    var listPosition: Int = 0
    /**
     * Read only by loadFavoriteStatus. enrollCampaign and favoriteCompanyOrSector take their own
     * consumerId parameter, which shadows this field.
     */
    var consumerId: String = ""
    /**
     * Set only by updateCompanyFlags, so both flags stay false until the first successful
     * loadFavoriteStatus.
     */
    private var companyNamePresent = false
    private var sectorPresent = false
    /**
     * In this class these three flags only ever receive true through postValue. Nothing here sets
     * them back to false.
     */
    val refreshRequested = setValue(MutableLiveData<Boolean>(), false)
    val detailsLoading = setValue(MutableLiveData<Boolean>(), false)
    val enrollRequested = setValue(MutableLiveData<Boolean>(), false)
    val loadingState = SingleLiveEvent<Boolean>()
    /**
     * The mutable events stay private and are exposed read-only through the two getters below.
     */
    private val actionResultEvent = SingleLiveEvent<Any?>()
    private val favoriteStateEvent = SingleLiveEvent<Boolean>()
    val actionResultLiveData: LiveData<Any?> get() = actionResultEvent
    val favoriteState: LiveData<Boolean> get() = favoriteStateEvent

    // Remembers whether the loaded campaign names a company and a sector
    private fun updateCompanyFlags() = campaignDetailResponse.campaignDto.run {
        companyNamePresent = !companyName.isNullOrEmpty()
        sectorPresent = !companySector.isNullOrEmpty()
    }

    fun isCompanyNamePresent(): Boolean = companyNamePresent

    fun isSectorPresent(): Boolean = sectorPresent

    /**
     * A null smsCode makes the safe call yield null, and null == true is false. So the result is
     * true only for a non-null, non-empty code.
     */
    fun hasSmsCode(): Boolean = campaignDetailResponse.campaignDto.smsCode?.isNotEmpty() == true

    fun enrollCampaign(consumerId: String, status: Int) {
        loadingState.setValue(true)
        // Each call creates its own scope on Dispatchers.IO.
        CoroutineScope(Dispatchers.IO).launch {
            consumerService.updateConsumerStatus(consumerId, status, object : ApiCallback<Any> {
                override fun onSuccess(data: Any) {
                    // The emitted state comes from the cached response's flags, not from the reply
                    // data.
                    updateFavoriteState()
                    loadingState.setValue(false)
                }

                override fun onFailure(model: FailureModel) {
                    loadingState.setValue(false)
                }
            })
        }
    }

    fun favoriteCompanyOrSector(consumerId: String, status: Int, companyOrSector: String) {
        loadingState.setValue(true)
        CoroutineScope(Dispatchers.IO).launch {
            // status and companyOrSector are passed unchanged to updateConsumerContact.
            consumerService.updateConsumerContact(consumerId, status, companyOrSector, object : ApiCallback<Any> {
                override fun onSuccess(data: Any) {
                    updateFavoriteState()
                    loadingState.setValue(false)
                }

                override fun onFailure(model: FailureModel) {
                    loadingState.setValue(false)
                }
            })
        }
    }

    fun startDetailsLoading() {
        // postValue can be called from any thread.
        detailsLoading.postValue(true)
    }

    // Share button of the screen's binding
    fun requestRefresh() {
        refreshRequested.postValue(true)
    }

    fun requestEnroll() {
        enrollRequested.postValue(true)
    }

    fun updateFavoriteState() {
        // True when either flag is set. For example, company false and sector true emits true.
        favoriteStateEvent.setValue(
            campaignDetailResponse.isCompanyFavorite || campaignDetailResponse.isSectorFavorite
        )
    }

    fun loadCampaignDetails() {
        loadingState.setValue(true)
        CoroutineScope(Dispatchers.IO).launch {
            // The campaignId is taken from the cached response. On success only a log line is
            // written and loading is cleared; the reply data is not used.
            campaignService.searchCampaigns(AppConfig.apiKey, campaignDetailResponse.campaignDto.campaignId,
                object : ApiCallback<EnrollCampaignResponseModel> {
                    override fun onSuccess(data: EnrollCampaignResponseModel) {
                        Timber.d("Successfully Enrolled")
                        loadingState.setValue(false)
                    }

                    override fun onFailure(model: FailureModel) {
                        loadingState.setValue(false)
                    }
                })
        }
    }

    fun loadFavoriteStatus() {
        loadingState.setValue(true)
        CoroutineScope(Dispatchers.IO).launch {
            campaignService.updateCampaign(AppConfig.apiKey, consumerId, object : ApiCallback<CampaignDetailResponseModel> {
                override fun onSuccess(response: CampaignDetailResponseModel) {
                    // The cache is replaced before updateCompanyFlags so the flags describe the
                    // new data. The event fires afterwards so observers see the updated state.
                    campaignDetailResponse = response.data
                    updateCompanyFlags()
                    actionResultEvent.call()
                    loadingState.setValue(false)
                }

                // On failure, the cache and the company and sector flags keep their previous
                // values.
                override fun onFailure(model: FailureModel) {
                    loadingState.setValue(false)
                }
            })
        }
    }
}
