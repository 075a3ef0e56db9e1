/*
 * Backs the card-linking screen. It loads the institution catalog, keeps a countdown list for each
 * access method, and sends encrypted credentials for card authentication, reporting each result
 * through LiveData fields that the view observes. fetchCatalogs fills catalogNames and
 * accessMethodMap and stores countdowns in accessMethodCountdowns, and fetchCatalogByInstitutionId
 * refreshes those countdowns for one institution. applyCountdowns copies the stored values into
 * otpCountDown and mobileKeyCountDown, so it changes nothing until a fetch has stored a list for
 * that id. Network calls run in coroutines on the IO dispatcher and answer through ApiCallback
 * objects.
 */
package com.calvaren.b2CFinancialApp.ui.mycards.cardinfoadd

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import base.BaseViewModel

import com.calvaren.b2CFinancialApp.models.login.normal.AuthenticationResultState
import com.calvaren.b2CFinancialApp.models.mycards.cardaddverification.CardAddVerificationRoot
import com.calvaren.b2CFinancialApp.models.retrofit.FailureModel
import com.calvaren.b2CFinancialApp.models.retrofit.allcreditcards.AllCreditCardsResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.catalog.CatalogResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.catalog.FilterTypes
import com.calvaren.b2CFinancialApp.models.retrofit.catalog.FinancialCatalog
import com.calvaren.b2CFinancialApp.models.retrofit.catalog.FinancialCatalogs
import com.calvaren.b2CFinancialApp.models.retrofit.catalog.ScaTypeCountdown
import com.calvaren.b2CFinancialApp.models.retrofit.smartnotification.CreditCardList
import com.calvaren.b2CFinancialApp.models.retrofit.synchronization.CardAuthentication
import com.calvaren.b2CFinancialApp.models.retrofit.synchronization.CardAuthenticationResponseModel
import com.calvaren.b2CFinancialApp.room.AppDatabase
import com.calvaren.b2CFinancialApp.utils.setValue

import app.repository.AppConfig

import ui.dialog.DialogFaultModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import logging.AppLogger

import callback.ApiCallback

import app.network.service.CardRequests
import app.network.service.UserRequests

import util.Encryptor
import app.util.SingleLiveEvent

import java.util.ArrayList
import java.util.HashMap

/**
 * The database supplies the login token for authenticateCard, synchronizationService carries the
 * card authentication request and catalogService carries both catalog requests.
 */
class CardInfoAddViewModel(
    private val context: Context,
    private val db: AppDatabase,
    private val synchronizationService: CardRequests,
    private val catalogService: UserRequests,
) : BaseViewModel(){

    /**
     * Each observable field is built through the setValue helper, with its starting value passed
     * as the second argument.
     */
    val loading = setValue(MutableLiveData(),false)
    val cardAdded = setValue(MutableLiveData(),false)
    val otpDialog = setValue(MutableLiveData(),false)
    val verificationRoot = setValue(MutableLiveData(),CardAddVerificationRoot.NONE)
    val sessionId = setValue(MutableLiveData(),"")
    val progressVisible = setValue(MutableLiveData(),true)

    val authenticationResult = setValue(MutableLiveData(),AuthenticationResultState.NONE)


    // Card Add
    val authenticated = setValue(MutableLiveData(),false)
    /**
     * Starts as null. authenticateCard sets it to true before a request is built, and every
     * callback path sets it back to false, so it tracks whether an authentication answer is still
     * pending.
     */
    val errorEvent = setValue(MutableLiveData<Boolean?>(),null)
    val dialogError = setValue(MutableLiveData(),false)
    /**
     * Raised only by handleAuthenticationError, together with errorMessage, when the server's
     * return code is one of the listed authentication codes.
     */
    val authErrorFlag = setValue(MutableLiveData(),false)

    /**
     * Only handleAuthenticationError writes this, copying the server's returnMessage, so it stays
     * null until such a code arrives.
     */
    var errorMessage: String?  = null
        private set

    // Catalog
    val catalogNames = setValue(MutableLiveData<List<FinancialCatalog?>?>(), arrayListOf<FinancialCatalog?>())
    /**
     * Maps an institution name to the service option names of its products. The map is filled in
     * place, so observers are not notified of entries added after the first value.
     */
    val accessMethodMap = setValue(MutableLiveData(), hashMapOf<String, ArrayList<String>>())


    var catalogs: FinancialCatalogs? = null
    val catalogLoadFailed = setValue(MutableLiveData(),false)
    val successEvent = setValue(MutableLiveData(),false)

    var selectedCatalog: FinancialCatalog? = null

    val countdownValue = setValue(MutableLiveData(),0)
    val loadingCountdown = setValue(MutableLiveData(),false)

    var selectedAccessMethodId: Int? = null

    val otpRequested = setValue(MutableLiveData(),false)
    val countdownRetry = setValue(MutableLiveData(),false)
    /**
     * Stays at 180 until applyCountdowns finds an "OTP" entry for the chosen access method.
     * mobileKeyCountDown works the same way for "MOBILEKEY".
     */
    var otpCountDown: Int? = 180
        private set
    var mobileKeyCountDown: Int? = 180
        private set
    var smsOtpEnabled = false
    var mobileKeyEnabled = false
    var creditCardList: CreditCardList? = null
    var allCreditCards: AllCreditCardsResponseModel? = null

    var currentIndex = 0
    /**
     * Kept private and exposed only as read-only LiveData, so only this view model can fire these
     * one-shot events through call().
     */
    private val otpNavigation = SingleLiveEvent<Any?>()
    private val verificationNavigation = SingleLiveEvent<Any?>()
    val otpNavigationEvent: LiveData<Any?>
        get() = otpNavigation
    val verificationNavigationEvent: LiveData<Any?>
        get() = verificationNavigation
    var submitting = false


    /**
     * Only the five listed return codes set errorMessage and raise authErrorFlag. Any other code,
     * or a null one, leaves both unchanged, and handleAuthResponse still marks the card
     * authenticated afterwards.
     */
    private fun handleAuthenticationError(body: CardAuthenticationResponseModel) {
        when (body.returnCode?.toInt()) {
            21007,21010, 41040 ,21013 ,21014->{
                errorMessage = body.returnMessage
                authErrorFlag.setValue(true)
            }
        }
    }

    /**
     * Keyed by accessMethodID turned into a string, so an entry with a null id is stored under
     * "null". Both fetches write here, and a later write for the same id replaces the earlier
     * list.
     */
    private val accessMethodCountdowns: HashMap<String, List<ScaTypeCountdown?>> = hashMapOf()

    fun requestOtp(){
        otpRequested.setValue(true)
    }
    fun authenticateCard(tckn: String, password: String, accessMethodId: Int , authType : Int) {
       errorEvent.setValue(true)
        AppLogger.instance.log("access method id: $accessMethodId")
        // The token is read from the Room database inside this IO coroutine rather than on the
        // caller's thread.
        CoroutineScope(Dispatchers.IO).launch {
           val token = db.getDao().loadLoginResult().token
            // When no token is stored, no request is sent, and errorEvent keeps the true value set
            // above.
            if (token!=null) {
                // An empty TCKN or password is sent as it is; any other value is encrypted with
                // the flag true before it goes into the request.
                val authentication = CardAuthentication(
                    if (tckn.isEmpty()) tckn.toString() else Encryptor.getInstance().encrypt(tckn.toString(), true),
                    if (password.isEmpty()) password.toString() else Encryptor.getInstance()
                        .encrypt(
                            password.toString(), true),
                    accessMethodId,
                    token,authType
                )

                synchronizationService.authenticateCard(
                    authentication,
                    object : ApiCallback<Any?> {
                        override fun onSuccess(response: Any?) {
                            handleAuthResponse(response as CardAuthenticationResponseModel?)
                        }

                        override fun onFailure(failureModel: FailureModel?){
                            // The configured fault code means the request is sent again
                            if (failureModel?.fault?.code == AppConfig.sessionExpiredCode){
                                authenticateCard(tckn, password, accessMethodId, authType)
                            } else {
                                // Every other failure raises countdownRetry and shows the fault
                                // dialog; code 41028 also raises dialogError.
                                countdownRetry.setValue(true)
                                dialogFault().setValue(DialogFaultModel(faultModel = failureModel?.fault))
                                if (failureModel?.fault?.code==41028)
                                    dialogError.setValue(true)
                            }
                            errorEvent.setValue(false)
                        }

                        private fun handleAuthResponse(response :CardAuthenticationResponseModel?) {
                            response?.let { body ->
                                handleAuthenticationError(body)

                                // The state is changed on the existing CardAddVerificationRoot
                                // object, which does not notify observers. A null SCAType becomes
                                // the text "null" through the template, and a null sessionId does
                                // the same below.
                                verificationRoot.value?.state = "${body.SCAType}"

                                sessionId.setValue("${body.sessionId}")
                                AppLogger.instance.log("body:\n" +
                                        " sms : $body")
                                // verificationRoot starts as NONE, so this is true unless its
                                // value has been set to null elsewhere.
                                if (verificationRoot.value!=null){
                                    authenticationResult.setValue(AuthenticationResultState.SUCCESS)
                                }
                                authenticated.setValue(true)
                            }
                            errorEvent.setValue(false)

                        }


                    }
                )
            }
        }
    }

    fun showOtpDialog(){
        otpDialog.setValue(true)
    }

    /**
     * notifyCardAdded and showProgress use postValue, so they may be called from any thread; the
     * value reaches observers later on the main thread.
     */
    fun notifyCardAdded(){
        cardAdded.postValue(true)
    }

    fun showProgress(){
        progressVisible.postValue(true)
    }
    
    /**
     * Each call fires a one-shot navigation event for the observing view.
     */
    fun triggerOtpNavigation() {
        otpNavigation.call()
    }

    fun triggerVerificationNavigation() {
        verificationNavigation.call()
    }

    /**
     * Loads every institution. It fills the access method map and countdowns, then posts the
     * catalog list sorted by institution name.
     */
    fun fetchCatalogs() {
        CoroutineScope(Dispatchers.IO).launch {
            catalogService.fetchUser(
                object : ApiCallback<Any?> {
                    override fun onSuccess(response: Any?) {
                        handleCatalogResponse(response as CatalogResponseModel?)
                    }

                    override fun onFailure(failureModel: FailureModel?) {
                        catalogLoadFailed.setValue(true)
                    }

                    private fun handleCatalogResponse(response: CatalogResponseModel?) {
                        response?.let { body ->
                            body.financialCatalogs?.financialCatalog?.forEach { catalog ->
                                catalog?.let { f ->
                                    val bankName = f.financialInstitutionName

                                    // A catalog without an institution name adds nothing to the
                                    // maps, but it is still included in catalogNames below.
                                    if (bankName!=null) {

                                        f.productsAndServices?.productsAndService?.forEach { product ->

                                            if (product?.serviceOptions != null) {
                                                // A new list is built for each product that has
                                                // service options, and it replaces the entry for the
                                                // bank. With two such products, the map keeps only
                                                // the second product's option names.
                                                val serviceOptionsList = ArrayList<String>()

                                                product.serviceOptions?.serviceOption?.forEach {
                                                    it?.serviceOptionName?.let { name ->
                                                        serviceOptionsList.add(name)
                                                    }
                                                }
                                                // The !! relies on accessMethodMap having been
                                                // seeded with an empty map and never set to null.
                                                accessMethodMap.value!![bankName] = serviceOptionsList

                                                // Countdowns belong to the institution, not the
                                                // product, so the same entries are written once for
                                                // each product that has service options.
                                                f.xs2A?.accessMethods?.accessMethod?.forEach {
                                                    accessMethodCountdowns[it?.accessMethodID.toString()] = it?.scaTypeCountdowns?.scaTypeCountdown ?: listOf()
                                                }
                                            }

                                        }
                                    }
                                }
                            }
                            // compareValues puts nulls first. Names ["B", null, "A"] post in the
                            // order null, "A", "B", and a null catalog list posts null.
                            catalogNames.postValue(
                                body.financialCatalogs?.financialCatalog?.sortedWith { a, b ->
                                    compareValues(
                                        a?.financialInstitutionName,
                                        b?.financialInstitutionName
                                    )
                                }?.toMutableList()
                            )
                        }
                    }
                }
            )
        }
    }

    /**
     * Asks for the catalog filtered by the FINANCIAL_INSTITUTION_ID filter type and the given id.
     * Only accessMethodCountdowns is updated; the name lists are left alone.
     */
    fun fetchCatalogByInstitutionId(institutionId: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            catalogService.changeUserDetails(
                FilterTypes.FINANCIAL_INSTITUTION_ID.toString(),
                institutionId.toString(),
                object : ApiCallback<Any?> {
                    override fun onSuccess(response: Any?) {
                        handleCountdownResponse(response as CatalogResponseModel?)
                    }

                    override fun onFailure(failureModel: FailureModel?) {
                        catalogLoadFailed.setValue(true)
                        loadingCountdown.setValue(false)
                    }

                    private fun handleCountdownResponse(response: CatalogResponseModel?) {
                        response?.let { body ->
                            body.financialCatalogs?.financialCatalog?.forEach { catalog ->
                                catalog?.let { f ->
                                    val bankName = f.financialInstitutionName

                                    if (bankName!=null) {

                                        f.productsAndServices?.productsAndService?.forEach { product ->

                                            if (product?.serviceOptions != null) {
                                                f.xs2A?.accessMethods?.accessMethod?.forEach {
                                                    accessMethodCountdowns[it?.accessMethodID.toString()] = it?.scaTypeCountdowns?.scaTypeCountdown ?: listOf()
                                                }
                                            }

                                        }
                                    }
                                }
                            }
                        }

                        System.out.print(accessMethodCountdowns)
                        // Set to true once any successful answer has been handled, even one with a
                        // null body. onFailure sets it to false instead.
                        loadingCountdown.setValue(true)
                    }
                }
            )
        }
    }

    /**
     * For a stored list [OTP 120, MOBILEKEY 90], this sets otpCountDown to 120 and
     * mobileKeyCountDown to 90. Other SCA types are ignored, and an id with no stored list keeps
     * the earlier values, such as the default 180.
     */
    fun applyCountdowns(accessMethodId: Int) {
        try {
            accessMethodCountdowns[accessMethodId.toString()]?.let { countdowns ->
                countdowns.forEach {
                    when (it?.scaType) {
                        "OTP" -> otpCountDown = it.countDown
                        "MOBILEKEY" -> mobileKeyCountDown = it.countDown
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception is only logged, so countdown values already assigned before it stay in
            // place.
            AppLogger.instance.log("CountDown error : " + e.message)
        }
    }

    // Help and back of the top bar
    val helpButtonClickEvent = SingleLiveEvent<Boolean>()
    val backNavigationClickEvent = SingleLiveEvent<Boolean>()

    /**
     * Uses the value setter directly, so LiveData requires this to be called on the main thread.
     */
    fun onHelpClicked() {
        helpButtonClickEvent.value = true
    }

    // Wrong credentials and captcha
    /**
     * Counts the wrong-credential answers since the last captcha round.
     */
    var wrongCredentialsCount = 0

    /**
     * The screen shows no captcha of its own, so it starts verified. After the third wrong answer,
     * or an authentication that did not succeed, the fragment clears it and calls refreshCaptcha.
     */
    val captchaVerified = setValue(MutableLiveData(), true)

    /**
     * Starts a new round: the wrong-credential count is reset and the captcha counts as verified
     * again, so the next continue sends the credentials.
     */
    fun refreshCaptcha() {
        // The count resets at once, while postValue hands the verified flag to the main thread and
        // applies it later.
        wrongCredentialsCount = 0
        captchaVerified.postValue(true)
    }
}
