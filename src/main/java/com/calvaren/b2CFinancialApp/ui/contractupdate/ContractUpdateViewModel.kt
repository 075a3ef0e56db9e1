/*
 * Backs the contract update screen. Link clicks push a PDFEnum into pdfType so the view can open
 * the matching document, and the continue button runs a consent check against the backend. The
 * check reads the stored login token on the IO dispatcher, passes it to fetchConsumerPreferences,
 * and reports back through loading, navigateEvent and the inherited dialog. closeOnboarding only
 * clears the session's logged-in flag.
 */
package com.calvaren.b2CFinancialApp.ui.contractupdate

import androidx.lifecycle.LiveData
import base.BaseViewModel
import callback.ApiCallback
import com.calvaren.b2CFinancialApp.models.enums.PDFEnum
import com.calvaren.b2CFinancialApp.models.retrofit.FailureModel
import com.calvaren.b2CFinancialApp.models.retrofit.explicitconsent.ExplicitConsentResponseModel
import com.calvaren.b2CFinancialApp.room.AppDatabase
import ui.dialog.DialogFaultModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.network.service.ConsumerRequests
import app.network.service.SessionPreferences
import app.util.SingleLiveEvent

class ContractUpdateViewModel(
    private val db: AppDatabase,
    private val consumerService: ConsumerRequests,
    private val appManagerService: SessionPreferences
) : BaseViewModel() {
    /**
     * navigateEvent.call() emits it with no payload, so only the emission carries meaning, not the
     * value.
     */
    private val navigateEvent = SingleLiveEvent<Any?>()
    private val loading = SingleLiveEvent<Boolean>()
    private val pdfType = SingleLiveEvent<PDFEnum>()
    val loadingLV: LiveData<Boolean> get() = loading
    val navigateEventLV: LiveData<Any?> get() = navigateEvent
    val pdfTypeLV: LiveData<PDFEnum> get() = pdfType

    fun onContinueClicked() {
        checkExplicitConsent()
    }

    fun onKvkkClicked() {
        pdfType.value = PDFEnum.KVKK
    }

    fun onExplicitConsentClicked() {
        pdfType.value = PDFEnum.EXPLICIT_CONSENT
    }

    fun onTermsOfUseClicked() {
        pdfType.value = PDFEnum.TERMS_OF_USE
    }

    fun closeOnboarding() {
        appManagerService.isLoggedIn = false
    }

    // Asks the backend for the consent state: navigates on success, shows a fault dialog otherwise
    private fun checkExplicitConsent() {
        // This is set on the calling thread before the coroutine starts, so loading is already
        // true while the token lookup runs.
        loading.value = true
        CoroutineScope(Dispatchers.IO).launch {
            val token = db.getDao().loadLoginResult().token
            // With no token no request is made, so loading has to be cleared here or it would stay
            // true.
            if (token == null) loading.postValue(false)
            token?.let { tokenString ->
                consumerService.fetchConsumerPreferences(tokenString, object : ApiCallback<Any> {
                    override fun onSuccess(`object`: Any) {
                        // A true data flag fires navigation, while false shows a fault dialog
                        // built with no arguments.
                        if ((`object` as ExplicitConsentResponseModel).data) {
                            navigateEvent.call()
                        } else {
                            dialog.value = DialogFaultModel()
                        }
                        loading.value = false
                    }

                    override fun onFailure(failureModel: FailureModel?) {
                        dialog.value = DialogFaultModel(failureModel?.fault)
                        loading.value = false
                    }
                })
            }
        }
    }

}
