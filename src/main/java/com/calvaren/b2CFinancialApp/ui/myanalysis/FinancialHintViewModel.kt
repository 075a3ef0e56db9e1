/*
 * Holds a one-shot back event that the dialog observes to close itself, and writes a boolean
 * straight into the session preferences' isFirstLaunch flag.
 */
package com.calvaren.b2CFinancialApp.ui.myanalysis

import androidx.lifecycle.LiveData
import base.BaseViewModel
import app.network.service.SessionPreferences
import app.util.SingleLiveEvent

class FinancialHintViewModel(
    private val appManagerService: SessionPreferences,
) : BaseViewModel() {

    private val mutableLiveData = SingleLiveEvent<Void?>()

    val liveData: LiveData<Void?> get() = mutableLiveData

    fun backClick() {
        mutableLiveData.call()
    }

    fun setShowLoading(data: Boolean) {
        appManagerService.isFirstLaunch = data
    }
}
