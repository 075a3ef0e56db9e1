/*
 * Holds the sheet's apply and dismiss flags, which the fragment observes and acts on only when
 * true, and a summary that loadSummary fills from the Room DAO on the IO dispatcher.
 */
package com.calvaren.b2CFinancialApp.ui.myanalysis

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.calvaren.b2CFinancialApp.room.AppDatabase
import com.calvaren.b2CFinancialApp.utils.setValue as withValue
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class BottomSheetFragmentViewModel @Inject constructor(
    private val database: AppDatabase
) : BaseViewModel() {
    val applyEvent = MutableLiveData<Boolean>().withValue(false)
    val dismissEvent = MutableLiveData<Boolean>().withValue(false)
    val summary = MutableLiveData<Any?>().withValue(null)

    fun triggerApply() {
        // postValue hands the change to the main thread, so these triggers may be called from any
        // thread.
        applyEvent.postValue(true)
    }
    fun triggerDismiss() {
        dismissEvent.postValue(true)
    }
    fun loadSummary() {
        viewModelScope.launch(Dispatchers.IO) {
            // This runs off the main thread, so postValue is used rather than setting the value
            // directly.
            summary.postValue(database.getDao().loadMyAnalysisBottom())
        }
    }
}
