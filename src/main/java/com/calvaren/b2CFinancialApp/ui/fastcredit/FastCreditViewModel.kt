/*
 * Holds the fast credit form state and runs two network calls: a payment plan request and a
 * pre-approval submission. The screen writes the public fields, and the trigger functions only
 * raise events for observers. requestPaymentPlan and submitPreApproval read those fields, set
 * loadingState to true, and clear it in every callback branch. Results leave through read-only
 * LiveData views of private SingleLiveEvent fields. The form is saved to and loaded from the Room
 * database on the IO dispatcher.
 */
package com.calvaren.b2CFinancialApp.ui.fastcredit

import androidx.lifecycle.LiveData
import base.BaseViewModel
import callback.ApiCallback
import com.calvaren.b2CFinancialApp.models.retrofit.ErrorResult
import com.calvaren.b2CFinancialApp.models.retrofit.FailureModel
import com.calvaren.b2CFinancialApp.models.retrofit.FaultModel
import com.calvaren.b2CFinancialApp.models.retrofit.fastcredit.PaymentPlanItem
import com.calvaren.b2CFinancialApp.models.retrofit.fastcredit.PaymentPlanRequest
import com.calvaren.b2CFinancialApp.models.retrofit.fastcredit.PaymentPlanResponse
import com.calvaren.b2CFinancialApp.models.retrofit.fastcredit.PreApprovalItem
import com.calvaren.b2CFinancialApp.models.retrofit.fastcredit.PreApprovalRequest
import com.calvaren.b2CFinancialApp.models.retrofit.fastcredit.PreApprovalResponse
import com.calvaren.b2CFinancialApp.models.retrofit.loanapplication.LoanResponseItem
import com.calvaren.b2CFinancialApp.models.room.Models
import com.calvaren.b2CFinancialApp.room.AppDatabase
import ui.dialog.DialogFaultModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util.SingleLiveEvent
import logging.AppLogger
import app.network.service.FastCreditRequests

class FastCreditViewModel(private val fastCreditService: FastCreditRequests,
                          private val db: AppDatabase
) : BaseViewModel() {

    //data to be displayed
    private val _preApprovalData = SingleLiveEvent<PreApprovalItem>()
    private val _paymentPlanData = SingleLiveEvent<PaymentPlanItem>()

    //triggers
    private val _preApprovalTrigger = SingleLiveEvent<Void?>()
    private val _paymentPlanTrigger = SingleLiveEvent<Void?>()
    private val _resetTrigger = SingleLiveEvent<Void?>()
    /**
     * A payload-free event raised after a failed payment plan request, once amount and loanCount
     * are rolled back, so observers can redisplay them.
     */
    private val _fastCreditModelData = SingleLiveEvent<Void?>()
    private val _fastCreditModelEvent = SingleLiveEvent<Models.FastCreditModel>()
    private val _loadingState = SingleLiveEvent<Boolean>()

    val preApprovalData: LiveData<PreApprovalItem> = _preApprovalData
    val paymentPlanData: LiveData<PaymentPlanItem> = _paymentPlanData
    val preApprovalTrigger: LiveData<Void?> = _preApprovalTrigger
    val paymentPlanTrigger: LiveData<Void?> = _paymentPlanTrigger
    val resetTrigger: LiveData<Void?> = _resetTrigger
    val fastCreditModelData: LiveData<Void?> = _fastCreditModelData
    val fastCreditModelEvent: LiveData<Models.FastCreditModel> = _fastCreditModelEvent
    val loadingState: LiveData<Boolean> = _loadingState


    //data
    var loanCount = ""
    var amount = ""
    var identityNo = ""
    var purpose = ""
    var productCode = ""
    var downPayment = ""
    var salary = ""
    var employer = ""
    var fullName = ""
    // amount and loan count of the last successful payment plan, restored when a request fails
    private var installment = ""
    private var paymentTotal = ""
    /**
     * Sent to both requests as financialInstitutionId.
     */
    var term = 0
    var phoneNumber = ""
    var isPendingApproval = false

    var isTermsAccepted = false
    var loanItem: LoanResponseItem? = null

    /**
     * Maps fields the same way the pre-approval request does: salary to nationalIdentityNumber,
     * employer to dateOfBirth, fullName without spaces to gsmNumber, productCode to email, purpose
     * to name, and downPayment to monthlyIncome, all stored as unparsed strings.
     */
    private fun saveFastCreditModel() {
        // Runs in a new scope and is not awaited, so the save may finish after the pre-approval
        // request has been sent.
        CoroutineScope(Dispatchers.IO).launch {
            val fastCreditModel = Models.FastCreditModel(
                nationalIdentityNumber = salary,
                dateOfBirth = employer,
                gsmNumber = fullName.replace(" ", ""),
                email = productCode,
                name = purpose,
                monthlyIncome = downPayment,
            )
            db.getDao().saveFastCredit(fastCreditModel)
        }
    }

    fun loadFastCreditModel() {
        CoroutineScope(Dispatchers.IO).launch {
            val fastCreditModel = db.getDao().loadFastCredit()
            // Uses postValue because this runs off the main thread, and assigning value is only
            // allowed on the main thread.
            _fastCreditModelEvent.postValue(fastCreditModel)
        }
    }

    fun requestPaymentPlan() {
        _loadingState.value = true
        // Dots are stripped before parsing, so "12.500" becomes 12500; amount and loanCount must
        // then be plain integers, or toInt throws NumberFormatException.
        fastCreditService.requestPaymentPlan(PaymentPlanRequest(amount = amount.
        replace(".","").toInt(),
            maxTerm = loanCount.toInt(),
            financialInstitutionId = term),
            object : ApiCallback<PaymentPlanResponse> {
                override fun onError(errorResult: ErrorResult?) {
                    // The error code string is parsed to Int for the dialog, and code and message
                    // both stay null when errorResult or its result is null.
                    dialogEvent().value = DialogFaultModel(FaultModel(code = errorResult?.result?.code?.toInt(),
                    message = errorResult?.result?.message))
                    // Before any successful plan, these rollback values are empty strings.
                    amount = installment
                    loanCount = paymentTotal
                    _fastCreditModelData.call()
                    _loadingState.value = false
                }

                override fun onFailure(message: FailureModel?) {
                    AppLogger.instance.log(message.toString())
                    amount = installment
                    loanCount = paymentTotal
                    _fastCreditModelData.call()
                    _loadingState.value = false
                }

                override fun onSuccess(response: PaymentPlanResponse) {
                    _paymentPlanData.value = response.data
                    _loadingState.value = false
                    // Only a success updates the rollback copies, so they hold the amount and
                    // loanCount that were current when the last plan arrived.
                    installment = amount
                    paymentTotal = loanCount
                }
            })
    }

    fun triggerPaymentPlan() {
        _paymentPlanTrigger.call()
    }

    fun triggerPreApproval() {
        _preApprovalTrigger.call()
    }

    fun submitPreApproval() {
        _loadingState.value = true
        saveFastCreditModel()
        fastCreditService.requestPreApproval(PreApprovalRequest(amount =  amount.replace(".","").toDouble(),
            maxTerm = loanCount.toInt(),
            nationalIdentityNumber = salary,
            dateOfBirth = employer,
            gsmNumber = fullName.replace(" ",""),
            email = productCode,
            name = purpose,
            monthlyIncome = if (downPayment.isNotEmpty()) downPayment.replace(".","").toDouble() else 0.0,
            financialInstitutionId = term),
            object : ApiCallback<PreApprovalResponse> {

                override fun onError(errorResult: ErrorResult?) {
                    dialogEvent().value = DialogFaultModel(FaultModel(code = errorResult?.result?.code?.toInt(),
                    message = errorResult?.result?.message))
                    _loadingState.value = false
                }

                // A transport failure is only logged; unlike the payment plan path, no dialog is
                // shown and no fields are restored.
                override fun onFailure(message: FailureModel?) {
                    AppLogger.instance.log(message.toString())
                    _loadingState.value = false
                }
                override fun onSuccess(response: PreApprovalResponse) {
                    _loadingState.value = false
                    _preApprovalData.value = response.data
                }
            })
    }

    /**
     * Only raises the event; no field is cleared here.
     */
    fun triggerReset() {
        _resetTrigger.call()
    }
}
