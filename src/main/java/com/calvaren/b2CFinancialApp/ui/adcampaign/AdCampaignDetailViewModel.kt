/*
 * Holds the displayed campaign and the screen that opened it, and exposes apply and cancel as
 * single-shot events. Each action clears the session before firing its event.
 */
package com.calvaren.b2CFinancialApp.ui.adcampaign

import androidx.lifecycle.LiveData
import base.BaseViewModel
import com.calvaren.b2CFinancialApp.models.enums.AdCampaignDetailNavigationEnum
import com.calvaren.b2CFinancialApp.models.retrofit.adCampaign.AdCampaignResponse
import app.network.service.SessionPreferences
import app.util.SingleLiveEvent

class AdCampaignDetailViewModel(private val appManagerService: SessionPreferences) :
    BaseViewModel() {

    lateinit var adCampaignResponseItem: AdCampaignResponse
    /**
     * Defaults to NONE, which the fragment maps to my cards.
     */
    var navigationEnum: AdCampaignDetailNavigationEnum = AdCampaignDetailNavigationEnum.NONE
    /**
     * Exposed read-only over a private SingleLiveEvent; the Void? payload carries no data, and
     * call() just signals.
     */
    val applyEvent: LiveData<Void?>
        get() = _applyEvent
    private val _applyEvent = SingleLiveEvent<Void?>()
    val cancelEvent: LiveData<Void?>
        get() = _cancelEvent
    private val _cancelEvent = SingleLiveEvent<Void?>()

    fun onApply() {
        // The session is cleared before the event fires, so observers already see it cleared.
        appManagerService.clearSession()
        _applyEvent.call()
    }

    fun onCancel() {
        appManagerService.clearSession()
        _cancelEvent.call()
    }
}
