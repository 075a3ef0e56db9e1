/*
 * Drives the empty-cards screen. It exposes loading and prompt flags as LiveData, plus one-shot
 * events for the notification list, the unread count and the ad campaign results. Each load method
 * sets loading to true, then starts a request through an injected service with AppConfig.apiKey.
 * The callback clears loading and then either publishes the result or, for notifications, logs the
 * failure. All loads share one loading flag, so with two requests in flight the first one to
 * finish turns it off.
 */
package com.calvaren.b2CFinancialApp.ui.mycards.cardempty

import androidx.lifecycle.MutableLiveData
import com.calvaren.b2CFinancialApp.models.retrofit.FailureModel
import com.calvaren.b2CFinancialApp.models.retrofit.adCampaign.AdCampaignResponseFromSearch
import com.calvaren.b2CFinancialApp.models.retrofit.adCampaign.AdCampaignSearchType
import com.calvaren.b2CFinancialApp.models.retrofit.notification.NotificationResponseModel
import com.calvaren.b2CFinancialApp.utils.setValue as withInitialValue
import logging.AppLogger
import app.util.SingleLiveEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import base.BaseViewModel
import app.repository.AppConfig
import callback.ApiCallback
import app.network.service.AdCampaignRequests
import app.network.service.NotificationRequests

class MyCardEmptyViewModel(
    private val notificationService: NotificationRequests,
    private val adCampaignService: AdCampaignRequests
) : BaseViewModel() {

    /**
     * The aliased utils setValue gives the flag a value at construction, so observers see false
     * before any load starts.
     */
    val loading = MutableLiveData<Boolean>().withInitialValue(false)

    /**
     * This is typed Any because it receives response.data unchanged from loadNotifications.
     */
    val notificationData = SingleLiveEvent<Any>()

    val unreadNotificationCount = SingleLiveEvent<Int>()

    val adCampaignData = SingleLiveEvent<AdCampaignResponseFromSearch>()

    val cardPromptVisible = MutableLiveData<Boolean>().withInitialValue(false)

    fun showCardPrompt() {
        // postValue can be called from any thread, and LiveData delivers the value later on the
        // main thread.
        cardPromptVisible.postValue(true)
    }

    fun loadAdCampaigns() {
        // Assigning .value is LiveData's setValue, which must run on the main thread, so callers
        // invoke this method there.
        loading.value = true
        adCampaignService.searchAdCampaigns(
            AdCampaignSearchType.ALL,
            AppConfig.apiKey,
            object : ApiCallback<AdCampaignResponseFromSearch> {
                override fun onFailure(model: FailureModel) {
                    // On failure only loading is cleared, and adCampaignData emits nothing, so
                    // observers receive no event for a failed search.
                    loading.value = false
                }

                override fun onSuccess(data: AdCampaignResponseFromSearch) {
                    adCampaignData.value = data
                    loading.value = false
                }
            }
        )
    }

    fun loadNotificationCount() {
        loading.value = true
        CoroutineScope(Dispatchers.IO).launch {
            notificationService.fetchNotifications(
                AppConfig.apiKey, false,
                object : ApiCallback<NotificationResponseModel> {
                    override fun onFailure(model: FailureModel) {
                        loading.value = false
                        AppLogger.LoggerInstance.log("Notification count fetch error")
                    }

                    override fun onSuccess(response: NotificationResponseModel) {
                        loading.value = false
                        // Only the unread count is taken from response.data. For example, if data
                        // reports 3 unread, observers receive 3 once.
                        unreadNotificationCount.value = response.data.unreadNotificationCount
                    }
                }
            )
        }
    }

    fun loadNotifications() {
        loading.value = true
        CoroutineScope(Dispatchers.IO).launch {
            notificationService.fetchNotifications(
                AppConfig.apiKey, true,
                object : ApiCallback<NotificationResponseModel> {
                    override fun onFailure(model: FailureModel) {
                        loading.value = false
                        AppLogger.LoggerInstance.log("Notification failed")
                    }

                    override fun onSuccess(response: NotificationResponseModel) {
                        loading.value = false
                        // The whole data object is published, not just a count, which is why
                        // notificationData is typed Any.
                        notificationData.value = response.data
                    }
                }
            )
        }
    }
}
