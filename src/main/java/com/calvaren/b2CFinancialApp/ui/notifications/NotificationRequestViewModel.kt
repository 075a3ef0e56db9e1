/*
 * Holds two single-shot events that the notification request screen observes. When the screen asks
 * for a session reset, it clears the stored user name through SessionPreferences.
 */
package com.calvaren.b2CFinancialApp.ui.notifications

import app.network.service.SessionPreferences
import app.util.SingleLiveEvent
import base.BaseViewModel

class NotificationRequestViewModel(
    private val appManagerService: SessionPreferences,
) : BaseViewModel() {
    val permissionClickEvents = SingleLiveEvent<Void?>()
    val loginNavigationEvents = SingleLiveEvent<Void?>()

    fun emitPermissionClick() {
        permissionClickEvents.call()
    }

    fun emitLoginNavigation() {
        loginNavigationEvents.call()
    }

    fun resetAppSession() {
        appManagerService.clearUserName()
    }
}
