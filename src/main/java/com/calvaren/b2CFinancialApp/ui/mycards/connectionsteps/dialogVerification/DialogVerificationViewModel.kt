/*
 * Holds the state for an SMS verification dialog. It keeps the phone number, a mobile-key flag and
 * several countdown values set by the caller, sends the entered code through CardRequests and
 * reports the outcome on one-shot SingleLiveEvent streams. The expected flow is to call the
 * setters, observe the getters, then call sendSmsCode. That call sets loading, and once the
 * callback returns it reports success with the card list, a failure, an error or a dialog fault.
 * Receiver creation goes to ReceiverRegistrar, and the Timer can be cancelled, after which
 * getCountdownTimer returns null.
 */
package com.calvaren.b2CFinancialApp.ui.mycards.connectionsteps.dialogVerification

import android.app.Activity
import android.content.BroadcastReceiver
import androidx.lifecycle.LiveData
import base.BaseViewModel
import callback.ApiCallback
import com.calvaren.b2CFinancialApp.models.retrofit.FailureModel
import com.calvaren.b2CFinancialApp.models.retrofit.FaultModel
import com.calvaren.b2CFinancialApp.models.retrofit.catalog.FinancialCatalog
import com.calvaren.b2CFinancialApp.models.retrofit.smartnotification.SmartNotificationResponse
import com.calvaren.b2CFinancialApp.models.retrofit.smartnotification.SmartNotificationSmsModel
import ui.dialog.DialogFaultModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.network.service.CardRequests
import app.network.service.ReceiverRegistrar
import app.util.SingleLiveEvent
import java.util.Timer

class DialogVerificationViewModel(
    private val synchronizationService: CardRequests,
    private val smsRetrieverService : ReceiverRegistrar,
) : BaseViewModel() {
    private val timerState = SingleLiveEvent<Any?>()
    private val creditCardsState = SingleLiveEvent<Any>()
    private val loadingState = SingleLiveEvent<Boolean>()
    private val failureState = SingleLiveEvent<Boolean>()
    private val successState = SingleLiveEvent<Boolean>()
    private val errorState = SingleLiveEvent<Boolean>()
    private var selectedCatalog: FinancialCatalog? = null
    private var comingFromFeedBack = false
    private var mobileKeyCountdown = 180
    private var cardCountdown = 180
    private var phoneNumber = ""
    private var isMobileKey : Boolean = false
    private var otpCountdown = 180
    /**
     * Created together with the view model. cancelTimer stops it and clears the field, so the
     * field is null afterwards.
     */
    private var countdownTimer: Timer? = Timer()



    fun resetTimerState() =
        timerState.call()

    fun sendSmsCode(code: String) {
        // The request type follows the flag from setMobileKey, and phoneNumber comes from
        // setPhoneNumber, so both setters must run before this call.
        val uniqueCode = if (isMobileKey) "MOBILEKEY" else "OTP"
        // A fresh scope on Dispatchers.IO is made for each call and is separate from any
        // view-model scope.
        val scope = CoroutineScope(Dispatchers.IO)

        // Set before launching, on the caller's thread, so observers see loading start at once.
        // Every callback path later sets it back to false.
        loadingState.value = true

        scope.launch {
            synchronizationService.sendSmartNotificationSms(
                SmartNotificationSmsModel(phoneNumber, uniqueCode, code),
                object : ApiCallback<Any?> {
                    override fun onSuccess(result: Any?) {
                        // The untyped result is cast to a nullable SmartNotificationResponse. A
                        // null result reaches handleResponse and only clears loading.
                        handleResponse(result as SmartNotificationResponse?)
                    }

                    // A transport failure sets both failureState and errorState, so observers of
                    // either one react.
                    override fun onFailure(failure: FailureModel) {
                        loadingState.value = false
                        failureState.value = true
                        errorState.value = true
                    }

                    fun handleResponse(
                        response: SmartNotificationResponse?,
                    ) {
                        response?.also {
                            // Worked cases: returnCode 200 with both creditCards and sessionId
                            // present publishes the cards as a list, then success. A 200 with
                            // either one missing marks failure. Any other code raises a dialog
                            // fault carrying the server's returnMessage.
                            if (it.returnCode == 200) {
                                if (it.creditCards != null && it.sessionId != null) {
                                    creditCardsState.value = it.creditCards?.toList()
                                    successState.value = true
                                } else
                                    failureState.value = true
                            } else {
                                dialogFaultState.value = DialogFaultModel(
                                    FaultModel(
                                        message = it.returnMessage
                                    )
                                )
                            }
                        }
                        loadingState.value = false
                    }
                }
            )
        }
    }

    /**
     * Calling it again only cancels nothing, because the field is already null. This class has no
     * way to start the timer again.
     */
    fun cancelTimer() {
        countdownTimer?.cancel()
        countdownTimer = null
    }

    fun startSmsRetriever(activity: Activity) {
        smsRetrieverService.unregisterReceiver(activity)
    }

    fun setSelectedCatalog(catalog: FinancialCatalog?){
        this.selectedCatalog = catalog
    }

    fun setComingFromFeedBack(boolean: Boolean){
        this.comingFromFeedBack = boolean
    }

    fun setMobileKeyCountdown(countdown: Int){
        this.mobileKeyCountdown = countdown
    }

    fun setCardCountdown(countdown: Int){
        this.cardCountdown = countdown
    }

    fun setPhoneNumber(phone: String){
        this.phoneNumber = phone
    }

    fun setOtpCountdown(countdown: Int){
        this.otpCountdown = countdown
    }

    fun setMobileKey(isValid: Boolean){
        this.isMobileKey = isValid
    }

    /**
     * Observers get read-only LiveData views, and only this class writes the SingleLiveEvent
     * fields.
     */
    fun getCreditCardsState(): LiveData<Any> = creditCardsState
    fun getFailureState(): LiveData<Boolean> = failureState
    fun getTimerState(): LiveData<Any?> = timerState
    fun getSuccessState(): LiveData<Boolean> = successState
    fun getErrorState(): LiveData<Boolean> = errorState
    fun getLoadingState(): LiveData<Boolean> = loadingState
    fun isComingFromFeedBack() = comingFromFeedBack
    fun getCountdownTimer() = countdownTimer
    fun getPhoneNumber() = phoneNumber
    fun getCardCountdown() = cardCountdown
    fun isMobileKey() = isMobileKey
    /**
     * Receiver creation is passed to ReceiverRegistrar together with the given activity.
     */
    fun createSmsReceiver(activity: Activity) : BroadcastReceiver =
        smsRetrieverService.createReceiver(activity)
}
