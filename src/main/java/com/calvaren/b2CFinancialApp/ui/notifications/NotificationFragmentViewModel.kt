/*
 * Backs the notifications screen: it fetches notifications through NotificationRequests on IO
 * coroutines and stores the results in plain fields that the screen reads. Each call passes a
 * nested ApiCallback that holds this view model and writes results back into it. A fetch sets
 * loading to true first and clears it on success or failure. A delete, single read or read-all
 * whose response data is true starts a new fetch, so the fields are only ever filled from a full
 * fetch.
 */
package com.calvaren.b2CFinancialApp.ui.notifications

import androidx.lifecycle.MutableLiveData
import app.repository.AppConfig
import app.network.service.NotificationRequests
import app.util.SingleLiveEvent
import com.calvaren.b2CFinancialApp.models.enums.BottomNavigationEnum
import com.calvaren.b2CFinancialApp.models.retrofit.FailureModel
import com.calvaren.b2CFinancialApp.models.retrofit.notification.NotificationDeleteResponse
import com.calvaren.b2CFinancialApp.models.retrofit.notification.NotificationItem
import com.calvaren.b2CFinancialApp.models.retrofit.notification.NotificationReadOrDeleteResponse
import com.calvaren.b2CFinancialApp.models.retrofit.notification.NotificationReadResponse
import com.calvaren.b2CFinancialApp.models.retrofit.notification.NotificationResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.notification.NotificationSetAllReadOrDeleteRequest
import com.calvaren.b2CFinancialApp.models.retrofit.notification.ReadOrDeleteStatus
import com.calvaren.b2CFinancialApp.utils.setValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import base.BaseViewModel
import callback.ApiCallback

class NotificationFragmentViewModel(private val notificationService: NotificationRequests) :
    BaseViewModel() {

    /**
     * Starts as false through the setValue helper; outside code can observe and post to it, but
     * cannot swap the LiveData instance.
     */
    var loading: MutableLiveData<Boolean> = setValue(MutableLiveData<Boolean>(), false)
        private set

    var featureList: List<Any> = emptyList()
    var featureExists: Boolean = false
    var workOrderResultList: List<Any> = emptyList()
    var unreadCount: Int = 0
    var selectedTab: BottomNavigationEnum = BottomNavigationEnum.MY_CARDS
    /**
     * Fires once per successful fetch, after every field below has been updated, so observers can
     * read the fields when it arrives.
     */
    val refreshSignal = SingleLiveEvent<Void?>()

    fun loadNotifications() {
        loading.setValue(true)
        CoroutineScope(Dispatchers.IO).launch {
            notificationService.fetchNotifications(AppConfig.apiKey, true, FetchNotificationsCallback(this@NotificationFragmentViewModel))
        }
    }

    /**
     * A count of zero or below gives false.
     */
    fun hasUnreadNotifications():Boolean =unreadCount>0

    fun hasWorkOrderResults():Boolean = workOrderResultList.isNotEmpty()

    fun deleteNotification(item: NotificationItem) {
        CoroutineScope(Dispatchers.IO).launch {
            notificationService.deleteNotification(item.id, DeleteNotificationCallback(this@NotificationFragmentViewModel))
        }
    }

    fun onItemClick(item: NotificationItem) {

    }

    fun readAllNotifications() {
        CoroutineScope(Dispatchers.IO).launch {
            // The request carries the api key and the READ_ALL status type, so one call covers
            // every notification and not a single item.
            notificationService.setAllNotificationsReadOrDeleted(
                NotificationSetAllReadOrDeleteRequest(
                    AppConfig.apiKey,
                    ReadOrDeleteStatus.READ_ALL.statusType
                ), ReadAllNotificationsCallback(this@NotificationFragmentViewModel)
            )
        }
    }

    fun readNotification(item: NotificationItem) {
        CoroutineScope(Dispatchers.IO).launch {
            notificationService.markNotificationRead(item.id, ReadNotificationCallback(this@NotificationFragmentViewModel))
        }
    }
    /**
     * All four fields are assigned before loading is cleared and refreshSignal fires, so an
     * observer of either sees the new list, flags and count together.
     */
    private class FetchNotificationsCallback(private val viewModel: NotificationFragmentViewModel) :
        ApiCallback<NotificationResponseModel> {

        override fun onSuccess(response: NotificationResponseModel) {
            val data = response.data
            viewModel.featureList = data.featureList
            viewModel.featureExists = data.featureExists
            viewModel.workOrderResultList = data.workOrderResultListResponse
            viewModel.unreadCount = data.unreadNotificationCount
            viewModel.loading.setValue(false)
            viewModel.refreshSignal.call()
        }

        /**
         * Only the spinner is cleared; the previous lists and counts stay as they were and no
         * refresh signal fires.
         */
        override fun onFailure(error: FailureModel) {
            viewModel.loading.setValue(false)

        }
    }

    private class DeleteNotificationCallback(private val viewModel: NotificationFragmentViewModel) :
        ApiCallback<NotificationDeleteResponse> {
        override fun onSuccess(response: NotificationDeleteResponse) {
            // The server answers with a boolean; false leaves the screen as it is and logs
            // nothing, while true refetches so the list and unread count drop the deleted item.
            if (response.data)
                viewModel.loadNotifications()
        }

        override fun onFailure(error: FailureModel) {
            AppLogger.log("Delete notification error")
        }

    }

    private class ReadAllNotificationsCallback(private val viewModel: NotificationFragmentViewModel) :
        ApiCallback<NotificationReadOrDeleteResponse> {

        /**
         * Same pattern as delete: a true result triggers a full reload, which also updates
         * unreadCount.
         */
        override fun onSuccess(response: NotificationReadOrDeleteResponse) {
            if (response.data)
                viewModel.loadNotifications()
        }

        override fun onFailure(error: FailureModel) {
            AppLogger.log("Read all notification error")

        }

    }

    private class ReadNotificationCallback(private val viewModel: NotificationFragmentViewModel) :
        ApiCallback<NotificationReadResponse> {
        /**
         * A successful single read reloads everything rather than changing the item locally, so
         * the unread count comes from the server.
         */
        override fun onSuccess(response: NotificationReadResponse) {
            if (response.data)
                viewModel.loadNotifications()
        }

        override fun onFailure(error: FailureModel) {
            AppLogger.log("Read notification error")
        }
    }
}
