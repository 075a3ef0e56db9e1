/*
 * Holds the state of the loan result screen, which is filled in one of two ways. loadLoanResults
 * fetches items through campaignService, while populateLoanItems copies items from a loanResponse
 * that was set beforehand. Both paths fill loanItemsLiveData and signal the outcome through
 * loanCompleteLiveData, and loadingLiveData covers only the network path. loanCount and loanMonth
 * must be set before loadLoanResults is called.
 */
package com.calvaren.b2CFinancialApp.ui.loanapply.loanapplyresult

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import callback.ApiCallback
import com.calvaren.b2CFinancialApp.models.retrofit.ErrorResult
import com.calvaren.b2CFinancialApp.models.retrofit.FailureModel
import com.calvaren.b2CFinancialApp.models.retrofit.FaultModel
import com.calvaren.b2CFinancialApp.models.retrofit.loanapplication.LoanResponse
import com.calvaren.b2CFinancialApp.models.retrofit.loanapplication.LoanResponseItem
import com.calvaren.b2CFinancialApp.utils.setValue
import ui.dialog.DialogFaultModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.AppLogger
import app.network.service.CampaignRequests

class LoanApplyResultViewModel(
    private val campaignService: CampaignRequests
) : BaseViewModel() {
    val loanItemsLiveData: MutableLiveData<MutableList<LoanResponseItem>> = setValue(MutableLiveData(), mutableListOf())
    val loadingLiveData: MutableLiveData<Boolean> = setValue(MutableLiveData(), false)
    val loanCompleteLiveData: MutableLiveData<Boolean> = setValue(MutableLiveData(), false)
    /**
     * Must be set before populateLoanItems is called; if it is still null, no items are added.
     */
    var loanResponse: LoanResponse? = null

    var loanCount: String = ""
    var loanMonth: String = ""

    fun loadLoanResults() {
        loadingLiveData.setValue(true)
        CoroutineScope(Dispatchers.IO).launch {
            // Dots are removed from loanMonth before parsing, so "1.200" becomes 1200; loanCount
            // is parsed as it is. toInt throws NumberFormatException for text that is not a whole
            // number.
            campaignService.fetchCampaignPageSize(loanMonth.replace(".", "").toInt(), loanCount.toInt(), object :
                ApiCallback<LoanResponse> {
                override fun onSuccess(response: LoanResponse) {
                    // If data is empty, the list keeps its earlier contents, and the call only
                    // logs and reports false.
                    if (response.data.isNotEmpty()) {
                        // A fresh list replaces any earlier items. The in-place adds that follow
                        // do not notify loanItemsLiveData observers, so loanCompleteLiveData
                        // becoming true signals that the items are ready.
                        loanItemsLiveData.setValue(mutableListOf())
                        response.data.forEach {
                            loanItemsLiveData.value?.add(it)
                        }
                        loanCompleteLiveData.setValue(true)
                    } else {
                        AppLogger.log("body is null !!")
                        loanCompleteLiveData.setValue(false)
                    }
                    // Loading is cleared on every callback path, so the indicator never stays on
                    // after a response.
                    loadingLiveData.setValue(false)
                }

                override fun onCalculateError(result: ErrorResult?) {
                    // The message is null when either result or result.result is null.
                    dialogFault.setValue(DialogFaultModel(FaultModel(message = result?.result?.message)))
                    loanCompleteLiveData.setValue(false)
                    loadingLiveData.setValue(false)
                }

                // On failure, no fault dialog is posted; only the two flags are reset.
                override fun onFailure(model: FailureModel?) {
                    loanCompleteLiveData.setValue(false)
                    loadingLiveData.setValue(false)
                }
            })
        }
    }

    fun populateLoanItems() {
        // Appends to the current list without clearing it, so each repeated call adds the same
        // items again. loanCompleteLiveData is set to true even when nothing was added.
        loanResponse?.data?.forEach {
            loanItemsLiveData.value?.add(it)
        }
        loanCompleteLiveData.setValue(true)
    }
}
