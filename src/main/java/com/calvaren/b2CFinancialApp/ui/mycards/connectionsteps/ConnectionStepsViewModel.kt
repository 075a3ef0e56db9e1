/*
 * Holds the state of a credit-card connection flow and sends add or update requests for cards. The
 * screen first fills financialCatalog or creditCard, cardAddAuthentication and sessionId.
 * addCreditCard and updateCreditCard then encrypt the credentials in place, read the login token
 * from the Room database on an IO coroutine, and build a CreditCardsModel with a card consent.
 * They pass it to CardRequests with a callback that reports through creditCardResultLiveData or
 * errorLiveData. sendSmartNotification and the web socket subscription feed card lists, sync
 * messages and notifications into further LiveData that the screen observes.
 */
package com.calvaren.b2CFinancialApp.ui.mycards.connectionsteps

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.creditcards2.AuthenticationType
import app.network.service.AuthRequests
import app.network.service.CardRequests
import app.network.service.SessionPreferences
import app.repository.AppConfig
import app.util.Encryptor
import app.util.SingleLiveEvent
import app.util.getDateOneYearAgo

import websocket.WebSocketService
import websocket.WebSocketType as WebSocketTopic

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.database.DatabaseError
import com.calvaren.b2CFinancialApp.models.mycards.cardaddauthentication.CardAddAuthenticationModel
import com.calvaren.b2CFinancialApp.models.mycards.cardaddverification.CardAddVerificationRoot
import com.calvaren.b2CFinancialApp.models.retrofit.allcreditcards.AllCreditCardsResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.allcreditcards.CreditCard
import com.calvaren.b2CFinancialApp.models.retrofit.catalog.FinancialCatalog
import com.calvaren.b2CFinancialApp.models.retrofit.creditcards.Consent
import com.calvaren.b2CFinancialApp.models.retrofit.creditcards.CreditCardsModel
import com.calvaren.b2CFinancialApp.models.retrofit.smartnotification.CreditCardList
import com.calvaren.b2CFinancialApp.models.retrofit.smartnotification.CreditCardModelNew
import com.calvaren.b2CFinancialApp.models.retrofit.smartnotification.SmartNotificationModel
import com.calvaren.b2CFinancialApp.room.AppDatabase
import com.calvaren.b2CFinancialApp.services.firebase.WebSocketItem
import com.calvaren.b2CFinancialApp.utils.setValue

import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import logging.AppLogger

import base.BaseViewModel

import callback.WebSocketCallback

class ConnectionStepsViewModel(
    private val db: AppDatabase,
    private val userManagementService: AuthRequests,
    private val synchronizationService: CardRequests,
    private val webSocketService: WebSocketService,
    private val appManagerService: SessionPreferences
) : BaseViewModel() {

    /**
     * Read only by addCreditCard, which takes the first access method and the institution id from
     * it. An empty access method list makes get(0) throw inside the coroutine, where the error is
     * logged and no request is sent.
     */
    var financialCatalog: FinancialCatalog? = null
    /**
     * addCreditCard and updateCreditCard overwrite loginId and password in this same object, so
     * afterwards it holds the encrypted or emptied values, not the typed ones.
     */
    var cardAddAuthentication: CardAddAuthenticationModel? = null

    /**
     * The card being updated. In updateCreditCard its number selects which card enters the
     * consent, and its syncStatus.accessMethodID and financialInstitutionId fill that request.
     */
    var creditCard: CreditCard? = null
    var isSmartNotificationEnabled = false
    var allCreditCards: AllCreditCardsResponseModel? = null
    val creditCardListLiveData = setValue(MutableLiveData<Boolean?>(), null)
    var creditCardList: CreditCardList? = null
    /**
     * Replaced by SmartNotificationCallback whenever a reply carries a card list, after which
     * creditCardListLiveData receives true.
     */
    var creditCards: List<CreditCardModelNew>? = emptyList()

    var cardAddVerificationRoot: CardAddVerificationRoot? = CardAddVerificationRoot.NONE
    var authenticationType = AuthenticationType.TWO_FACTORY_AUTHENTICATION

    /**
     * Sent as the first field of every CreditCardsModel; sendSmartNotification takes its own
     * sessionId argument and neither reads nor changes this field.
     */
    var sessionId = ""
    var scaType = ""
    var token2: String? = null
    var retryCount = 180
    var timeout = 180

    val loadingLiveData = setValue(MutableLiveData<Boolean>(), false)
    /**
     * Set to true by the failure paths of the add, update and smart notification callbacks; stays
     * null until then.
     */
    val errorLiveData = setValue(MutableLiveData<Boolean?>(), null)
    val progressLiveData = setValue(MutableLiveData<Boolean>(), false)
    val showErrorLiveData = setValue(MutableLiveData<Boolean>(), false)
    val smartNotificationLiveData = setValue(MutableLiveData<WebSocketItem?>(), null)
    /**
     * Set to true when an add or update request succeeds; the response body is not passed on.
     */
    val creditCardResultLiveData = setValue(MutableLiveData<Boolean?>(), null)
    val syncLiveData = setValue(MutableLiveData<Boolean>(), false)
    val syncMessageLiveData = setValue(MutableLiveData<String>(), "")
    private val _smartNotificationResult = SingleLiveEvent<Any?>()
    val smartNotificationResult: LiveData<Any?>
        get() = _smartNotificationResult


    fun showLoading() {
        loadingLiveData.postValue(true)
    }

    fun showError() {
        showErrorLiveData.postValue(true)
    }

    /**
     * Builds one consent entry per card, all dated with getDateOneYearAgo(); a null element adds
     * an entry with a null number. For two cards the consent carries the scope list CREDITCARDS
     * and two entries, while a null list gives no entries but still sends the request. The outer
     * catch covers only the synchronous part, since exceptions inside the launched coroutine never
     * reach it; the inner catch handles those.
     */
    fun addCreditCard(creditCards: List<CreditCardModelNew?>?) {
        try {
            val consentsPrecondition = listOf("CREDITCARDS")
            val consentsPreconditionList =
                ArrayList<com.calvaren.b2CFinancialApp.models.retrofit.creditcards.CreditCard>()

            creditCards?.forEach { creditCardModelNew ->
                val sixMonthsAgo = getDateOneYearAgo()
                consentsPreconditionList.add(
                    com.calvaren.b2CFinancialApp.models.retrofit.creditcards.CreditCard(
                        creditCardModelNew?.creditCardNumber,
                        sixMonthsAgo
                    )
                )
            }

            // A null password or loginId stays null because let is skipped; any other value is
            // replaced by its encrypted form.
            cardAddAuthentication?.credentialsModel?.password =
                cardAddAuthentication?.credentialsModel?.password?.let { Encryptor.getInstance().encrypt(it, true) }
            cardAddAuthentication?.credentialsModel?.loginId =
                cardAddAuthentication?.credentialsModel?.loginId?.let { Encryptor.getInstance().encrypt(it, true) }

            // Room does not allow queries on the main thread by default, so the token read and the
            // request run here; the callback answers with postValue, which works from any thread.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                token2 = db.getDao().loadLoginResult().token

                val creditCardsModel =
                    CreditCardsModel(
                        sessionId,
                        financialCatalog?.xs2A?.accessMethods?.accessMethod?.get(0)?.accessMethodID?.toInt(),
                        token2,
                        financialCatalog?.financialInstitutionId?.toInt(),
                        cardAddAuthentication?.credentialsModel,
                        cardAddAuthentication?.isSavePassword ?: 0,
                        Consent(
                            1,
                            0,
                            consentsPrecondition,
                            consentsPreconditionList,
                        ),
                    )
                // The callback keeps the same card list so that a retry rebuilds an identical
                // consent.
                synchronizationService.fetchCreditCards(creditCardsModel, AddCreditCardCallback(this@ConnectionStepsViewModel, creditCards))
                Unit
                } catch (ex: Exception) {
                    AppLogger.instance.log("Post Credit Card (Add) error : ${ex.message}")
                    FirebaseCrashlytics.getInstance().recordException(ex)
                }
            }
        } catch (ex: Exception) {
            AppLogger.instance.log("Post Credit Card (Add) error : ${ex.message}")
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    /**
     * Works like addCreditCard, but the consent holds only cards whose number equals creditCard's
     * number, and both ids come from creditCard instead of financialCatalog. For cards A and B
     * with creditCard set to A, one entry for A is sent; with no match the consent list is empty
     * and the request still goes out.
     */
    fun updateCreditCard(creditCards: List<CreditCardModelNew>?) {
        try {
            val consentsPrecondition = listOf("CREDITCARDS")
            val consentsPreconditionList =
                ArrayList<com.calvaren.b2CFinancialApp.models.retrofit.creditcards.CreditCard>()
            // Only the card being updated goes into the consent
            creditCards?.forEach { creditCardModelNew ->
                if (creditCardModelNew.creditCardNumber == creditCard?.creditCardNumber) {
                    val sixMonthsAgo = getDateOneYearAgo()
                    consentsPreconditionList.add(
                        com.calvaren.b2CFinancialApp.models.retrofit.creditcards.CreditCard(
                            creditCardModelNew.creditCardNumber,
                            sixMonthsAgo
                        )
                    )
                }
            }

            // When AppConfig.isRooted is true, both credentials are replaced with empty strings
            // instead of being encrypted.
            cardAddAuthentication?.credentialsModel?.password = if (AppConfig.isRooted) "" else
                cardAddAuthentication?.credentialsModel?.password?.let { Encryptor.getInstance().encrypt(it, true) }
            cardAddAuthentication?.credentialsModel?.loginId = if (AppConfig.isRooted) "" else
                cardAddAuthentication?.credentialsModel?.loginId?.let { Encryptor.getInstance().encrypt(it, true) }

            CoroutineScope(Dispatchers.IO).launch {
                try {
                token2 = db.getDao().loadLoginResult().token

                val creditCardsModel =
                    CreditCardsModel(
                        sessionId,
                        creditCard?.syncStatus?.accessMethodID,
                        token2,
                        creditCard?.financialInstitutionId,
                        cardAddAuthentication?.credentialsModel,
                        cardAddAuthentication?.isSavePassword ?: 0,
                        Consent(
                            1,
                            0,
                            consentsPrecondition,
                            consentsPreconditionList,
                        ),
                    )
                synchronizationService.fetchCreditCards(creditCardsModel, UpdateCreditCardCallback(this@ConnectionStepsViewModel, creditCards))
                Unit
                } catch (ex: Exception) {
                    AppLogger.instance.log("Post Credit Card (Update) error : ${ex.message}")
                    FirebaseCrashlytics.getInstance().recordException(ex)
                }
            }
        } catch (ex: Exception) {
            AppLogger.instance.log("Post Credit Card (Update) error : ${ex.message}")
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    /**
     * Logs the two ids and posts a SmartNotificationModel from an IO coroutine;
     * SmartNotificationCallback then stores any returned card list in creditCards.
     */
    fun sendSmartNotification(sessionId: String?, scaType: String?) {
        AppLogger.instance.log("sessionId: $sessionId, scaType: $scaType")
        CoroutineScope(Dispatchers.IO).launch {
            synchronizationService.updateSmartNotification(
                SmartNotificationModel(sessionId, scaType),
                SmartNotificationCallback(this@ConnectionStepsViewModel)
            )
            Unit
        }
    }

    fun connectConsumers() {
        webSocketService.connect(WebSocketTopic.CONSUMERS)
    }

    fun subscribeToWebSocket() {
        webSocketService.subscribe(object : WebSocketCallback<WebSocketItem> {
            override fun onSuccess(model: WebSocketItem?) {
                // A non-empty synchronizationMessage goes to syncMessageLiveData; anything else, a
                // null model included, goes to smartNotificationLiveData. That branch uses
                // setValue, which LiveData accepts only on the main thread, while the other uses
                // postValue.
                if (!model?.synchronizationMessage.isNullOrEmpty()) {
                    syncMessageLiveData.postValue(model?.synchronizationMessage.orEmpty())
                } else
                    smartNotificationLiveData.setValue(model)
            }

            // Only records the error in Crashlytics; no LiveData changes, so observers are not
            // told.
            override fun onCancelled(databaseError: DatabaseError) {
                FirebaseCrashlytics.getInstance().recordException(databaseError.toException())
            }
        })
    }

    /**
     * Fires the event with a null payload; observers of smartNotificationResult receive it a
     * single time.
     */
    fun refreshCards() {
        _smartNotificationResult.call()
    }

    fun setAppManagerEnabled(data: Boolean) {
        appManagerService.setBiometricEnabled(data)
    }

    // Set from the navigation arguments and the screen's state
    var bankCode = ""
    var fromMobileGraph = false
    /**
     * False once the whole flow has finished, so back leads to the onboarding result instead of
     * home.
     */
    var isFromHome = true
}
