/*
 * Runs the data side of a loan-application screen. It loads the user's pre-approved loan
 * campaigns, calculates a loan for a chosen amount and term, and fetches notification counts and
 * lists and ad campaigns, publishing each result through LiveData or SingleLiveEvent getters. Each
 * fetch sets `loading` to true, launches a coroutine on `Dispatchers.IO` and calls a
 * callback-based service; the callbacks clear `loading` and publish the result. The pre-approved
 * fetch also fills `campaigns`, derives `loanExistence` from that response and from `creditCards`,
 * and then fires the refresh trigger.
 */
package com.calvaren.b2CFinancialApp.ui.loanapply

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.network.service.AccountRemovalRequests
import app.network.service.AdCampaignRequests
import app.network.service.CampaignRequests
import app.network.service.NotificationRequests
import app.repository.AppConfig
import app.util.SingleLiveEvent
import com.calvaren.b2CFinancialApp.models.enums.LoanExistence
import com.calvaren.b2CFinancialApp.models.retrofit.ErrorResult
import com.calvaren.b2CFinancialApp.models.retrofit.FailureModel
import com.calvaren.b2CFinancialApp.models.retrofit.FaultModel
import com.calvaren.b2CFinancialApp.models.retrofit.adCampaign.AdCampaignResponseFromSearch
import com.calvaren.b2CFinancialApp.models.retrofit.adCampaign.AdCampaignSearchType
import com.calvaren.b2CFinancialApp.models.retrofit.loanapplication.LoanResponse
import com.calvaren.b2CFinancialApp.models.retrofit.notification.NotificationResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.notification.WorkOrderResultListResponse
import com.calvaren.b2CFinancialApp.models.retrofit.preapprovedloans.Campaign
import com.calvaren.b2CFinancialApp.models.retrofit.preapprovedloans.PreApprovedLoansModel
import com.calvaren.b2CFinancialApp.models.retrofit.preapprovedloans.PreApprovedLoansResponseModel
import com.calvaren.b2CFinancialApp.room.AppDatabase
import com.calvaren.b2CFinancialApp.utils.setValue as default
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import base.BaseViewModel
import callback.ApiCallback
import ui.dialog.DialogFaultModel

class LoanMainFragmentViewModel(
    private val db: AppDatabase,
    private val creditCardService: AccountRemovalRequests,
    private val campaignService: CampaignRequests,
    private val notificationService: NotificationRequests,
    private val adCampaignService: AdCampaignRequests,
) : BaseViewModel() {

    /**
     * One flag is shared by every fetch below: each sets it to true before launching, and
     * whichever callback runs sets it to false.
     */
    val loading = MutableLiveData<Boolean>().default(false)

    /**
     * Filled only by fetchPreApprovedLoans and never cleared here, so a second successful fetch
     * appends the same campaigns again.
     */
    val campaigns: ArrayList<Campaign> = ArrayList()

    /**
     * Only its size is read here, to choose the loanExistence value when no campaign is returned.
     */
    var creditCards: MutableList<Any> = java.util.ArrayList()

    /**
     * Keeps this initial value until a pre-approved fetch succeeds with non-null data.
     */
    var loanExistence: LoanExistence = LoanExistence.NOT_EXISTS_BUT_CREDIT_CARD_EXISTS

    /**
     * Use selected term info from this live data
     */
    val selectedTerm = SingleLiveEvent<Int>()

    /**
     * Set by fetchLoanResponse, and set to null when the calculation reports an error.
     */
    private val loanResponseLiveData = SingleLiveEvent<LoanResponse>()

    private val refreshTrigger = SingleLiveEvent<Any?>()

    /**
     * Becomes true after the first successful pre-approved fetch and is never reset here.
     */
    private var shouldRefresh = false
    private val unreadCountLiveData = SingleLiveEvent<Int>()
    private val notificationLiveData = SingleLiveEvent<WorkOrderResultListResponse>()
    /**
     * Holds the last count next to unreadCountLiveData, which is a single event.
     */
    private var unreadCount= 0
    private val adCampaignResponse = SingleLiveEvent<AdCampaignResponseFromSearch>()

    /**
     * Its only caller sets shouldRefresh just before calling it, so the trigger fires after every
     * successful pre-approved fetch.
     */
    private fun refreshIfFlagged() {
        if (shouldRefresh) {
            refreshTrigger.call()
        }
    }

    /**
     * Calls the same endpoint as fetchNotificationData, but passes false instead of true; only the
     * unread count from the response is kept.
     */
    fun fetchUnreadCount() {
        loading.value = true
        CoroutineScope(Dispatchers.IO).launch {
            notificationService.fetchNotifications(AppConfig.apiKey, false, object : ApiCallback<NotificationResponseModel> {
                override fun onSuccess(response: NotificationResponseModel) {
                    loading.value = false
                    unreadCountLiveData.value = response.data.unreadNotificationCount
                    unreadCount = response.data.unreadNotificationCount
                }

                override fun onFailure(model: FailureModel?) {
                    loading.value = false
                    AppLogger.log("Notification count fetch error")
                }

                // This override does not clear loading itself; it only forwards to the callback's
                // default handling.
                override fun onError(result: ErrorResult?) {
                    super.onError(result)
                }
            })
        }

    }

    fun fetchNotificationData() {
        loading.value = true
        CoroutineScope(Dispatchers.IO).launch {
            // The full response data is published here, not just the unread count.
            notificationService.fetchNotifications(AppConfig.apiKey, true, object : ApiCallback<NotificationResponseModel> {
                override fun onError(result: ErrorResult?) {
                    super.onError(result)
                }

                override fun onFailure(model: FailureModel?) {
                    loading.value = false
                    AppLogger.log("Notification failed")
                }

                override fun onSuccess(response: NotificationResponseModel) {
                    loading.value = false
                    notificationLiveData.value = response.data
                }
            }
            )
        }
    }

    fun getUnreadCount(): LiveData<Int> {
        return unreadCountLiveData
    }

    fun getNotificationData(): LiveData<WorkOrderResultListResponse> {
        return notificationLiveData
    }

    fun getLoanResponse(): LiveData<LoanResponse> {
        return loanResponseLiveData
    }

    fun getAdCampaignResponseLiveData(): SingleLiveEvent<AdCampaignResponseFromSearch> {
        return adCampaignResponse
    }

    /**
     * The token comes from the login result stored in the local database, read on the IO thread. A
     * missing login result or a null token clears loading with postValue, because this runs off
     * the main thread, and no request is sent.
     */
    fun fetchPreApprovedLoans() {
        val scope = CoroutineScope(Dispatchers.IO)
        loading.setValue(true)
        scope.launch {
            val model = db.getDao().loadLoginResult()

            if (model != null) {
                val token = model.token ?: run {
                    loading.postValue(false)
                    return@launch
                }
                creditCardService.fetchPreApprovedLoans(PreApprovedLoansModel(token), object : ApiCallback<PreApprovedLoansResponseModel?> {
                        override fun onSuccess(data: PreApprovedLoansResponseModel?) {
                            if (data != null) {
                                // Null entries are skipped. A list such as [null, c1] adds only
                                // c1, yet it still counts as non-empty below and gives EXISTS.
                                data.campaigns?.campaign?.forEach {
                                    it?.let { campaign ->
                                        campaigns.add(campaign)
                                    }
                                }

                                if (data.campaigns?.campaign?.isNotEmpty() == true) {
                                    loanExistence = LoanExistence.EXISTS
                                } else {
                                    // Reached when campaigns is null or empty. For example, an
                                    // empty list with two credit cards gives
                                    // NOT_EXISTS_BUT_CREDIT_CARD_EXISTS, and with zero cards gives
                                    // NOT_EXISTS_AND_NO_CREDIT_CARD.
                                    loanExistence = if (creditCards.size > 0) {
                                        LoanExistence.NOT_EXISTS_BUT_CREDIT_CARD_EXISTS
                                    } else {
                                        LoanExistence.NOT_EXISTS_AND_NO_CREDIT_CARD
                                    }
                                }
                            }

                            loading.setValue(false)

                            shouldRefresh = true
                            refreshIfFlagged()

                        }

                        override fun onFailure(model: FailureModel?) {
                            // Fetch again when the fault carries the retry code
                            if (model?.fault?.code == AppConfig.sessionExpiredCode) {
                                // Starts the whole fetch again, including the database read. Each
                                // response carrying that code causes another round.
                                fetchPreApprovedLoans()
                            }
                            loading.setValue(false)
                        }
                    })
            } else {
                loading.postValue(false)
            }
        }

    }

    fun getRefreshTrigger(): SingleLiveEvent<Any?> {
        return refreshTrigger
    }

    /**
     * Use this function to set selected term value.
     */
    fun selectTerm(selectedTerm: Int) {
        // Any value other than 0 passes through unchanged, so selectTerm(12) emits 12.
        var newSelectedTerm: Int = selectedTerm

        when (selectedTerm) {
            0 -> newSelectedTerm = 9   // index 0 selects a term of 9
        }

        this.selectedTerm.value = newSelectedTerm
    }

    fun fetchLoanResponse(latestAmount: String, loanMonth: String) {
        val scope = CoroutineScope(Dispatchers.IO)
        loading.setValue(true)
        scope.launch {
            // Dots are removed before parsing, so "1.500.000" becomes 1500000 and "12" becomes 12.
            // Parsing happens inside the launched coroutine, so a value such as "10,5" throws
            // NumberFormatException there and no callback runs.
            campaignService.fetchCampaignPageSize(Integer.parseInt(latestAmount.replace(".", "")), Integer.parseInt(loanMonth), object : ApiCallback<LoanResponse> {
                    override fun onSuccess(data: LoanResponse) {
                        loanResponseLiveData.value = data
                        loading.value = false
                    }

                    // Unlike onCalculateError, this path shows no dialog and leaves
                    // loanResponseLiveData untouched.
                    override fun onFailure(model: FailureModel?) {
                        // Failures only end the loading state here
                        loading.value = false
                    }

                    override fun onCalculateError(result: ErrorResult?) {
                        // The dialog shows the message from the error result; it is null when the
                        // result or its inner result is null.
                        dialogFault.value = DialogFaultModel(FaultModel(message = result?.result?.message))
                        // Emitting null lets observers drop any loan result they showed earlier.
                        loanResponseLiveData.value = null
                        loading.value = false
                    }
                })
        }
    }

    /**
     * Results are published only for AdCampaignSearchType.ALL; any other search type only clears
     * loading on success.
     */
    fun fetchAdCampaigns(searchType: AdCampaignSearchType) {

        loading.value = true
        CoroutineScope(Dispatchers.IO).launch {
            adCampaignService.searchAdCampaigns(
                searchType,
                AppConfig.apiKey,
                object : ApiCallback<AdCampaignResponseFromSearch> {
                    // Like the notification fetches, this override leaves loading to the
                    // callback's default error handling.
                    override fun onError(result: ErrorResult?) {
                        super.onError(result)
                    }

                    override fun onFailure(model: FailureModel?) {
                        loading.value = false
                    }

                    override fun onSuccess(response: AdCampaignResponseFromSearch) {
                        when (searchType) {
                            AdCampaignSearchType.ALL -> adCampaignResponse.value = response
                            else -> {}
                        }
                        loading.value = false
                    }
                }
            )
        }
    }

}
