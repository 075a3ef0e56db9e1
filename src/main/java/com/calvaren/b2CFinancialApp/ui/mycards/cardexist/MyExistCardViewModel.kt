/*
 * Holds the state for a screen of the user's existing credit cards and loads it through several
 * injected network services, exposing results as LiveData the view observes. Loaders start
 * requests, usually from an IO coroutine, and hand a private callback class to the service; that
 * callback then writes back into this view model's fields and LiveData. Access and
 * catalog-by-institution requests share the pendingRequests counter: fetchAccesses resets it to 1,
 * each fetchCatalogByInstitution adds one, and onRequestFinished clears loading and signals
 * allRequestsDoneLive once it falls to zero. Card data is reshaped into bankList, transactionList
 * and cardSummary, which are plain fields rather than LiveData.
 */
package com.calvaren.b2CFinancialApp.ui.mycards.cardexist

import android.content.Context
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import callback.ApiCallback
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.models.enums.CardLastSyncStatus
import com.calvaren.b2CFinancialApp.models.mytransactions.BankListDataTransactionsModel
import com.calvaren.b2CFinancialApp.models.retrofit.FailureModel
import com.calvaren.b2CFinancialApp.models.retrofit.access.AccessesModel
import com.calvaren.b2CFinancialApp.models.retrofit.access.AccessesResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.access.FinancialInstitutionAccesses
import com.calvaren.b2CFinancialApp.models.retrofit.adCampaign.AdCampaignResponseFromSearch
import com.calvaren.b2CFinancialApp.models.retrofit.adCampaign.AdCampaignSearchType
import com.calvaren.b2CFinancialApp.models.retrofit.allcreditcards.AllCreditCardsRequestModel
import com.calvaren.b2CFinancialApp.models.retrofit.allcreditcards.AllCreditCardsResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.allcreditcards.CreditCardSummaryItem
import com.calvaren.b2CFinancialApp.models.retrofit.allcreditcards.CreditCardSummaryList
import com.calvaren.b2CFinancialApp.models.retrofit.allcreditcards.CreditCardSummaryResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.catalog.CatalogResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.catalog.FilterTypes
import com.calvaren.b2CFinancialApp.models.retrofit.catalog.FinancialCatalog
import com.calvaren.b2CFinancialApp.models.retrofit.catalog.FinancialCatalogs
import com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns.BankListDataCloud
import com.calvaren.b2CFinancialApp.models.retrofit.notification.NotificationResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.synchronization.CardAuthenticationResponseModel
import com.calvaren.b2CFinancialApp.room.AppDatabase
import com.calvaren.b2CFinancialApp.utils.setValue
import app.repository.AppConfig
import ui.dialog.DialogFaultModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import app.util.SingleLiveEvent
import logging.AppLogger
import app.network.service.AccountRemovalRequests
import app.network.service.AccountsRequests
import app.network.service.AdCampaignRequests
import app.network.service.NotificationRequests
import app.network.service.SessionPreferences
import app.network.service.UserRequests

/**
 * Every service arrives through the constructor; context is used only to read the string resource
 * for the aggregate transactions entry.
 */
class MyExistCardViewModel(
    private val context: Context,
    private val db: AppDatabase,
    private val accessService: AccountsRequests,
    private val catalogService: UserRequests,
    private val creditCardService: AccountRemovalRequests,
    private val notificationService: NotificationRequests,
    private val adCampaignService: AdCampaignRequests,
    private val appManagerService: SessionPreferences
) : BaseViewModel() {
    /**
     * Set true by fetchAccesses, loadAdCampaigns and loadNotifications, and cleared by their
     * callbacks, by onRequestFinished and by the card and catalog-detail callbacks.
     */
    val loadingLive = setValue(MutableLiveData(), false)
    /**
     * Stays 0 until an access request settles; the accesses callback sets 1 when the first
     * access's saveCredentials contains "true", and 2 when it does not or when the request fails
     * without the session-expired code.
     */
    val saveCredentialsLive = setValue(MutableLiveData(), 0)
    val responseLive = setValue(MutableLiveData<AllCreditCardsResponseModel?>(), null)
    val allRequestsDoneLive = setValue(MutableLiveData(), false)
    val catalogLoadedLive = setValue(MutableLiveData(), false)
    val catalogSelectedLive = setValue(MutableLiveData(), false)
    val selectedTabLive = setValue(MutableLiveData(), 0)
    /**
     * Null until the first successful card response, then set true after each one; card failures
     * never set it.
     */
    val cardsFinishedLive = setValue(MutableLiveData<Boolean?>(), null)
    /**
     * Fully downloaded cards in response order, followed by one aggregate entry; rebuilt from
     * scratch on each card response.
     */
    val transactionList: MutableList<BankListDataTransactionsModel> = mutableListOf()
    val bankList: MutableList<BankListDataCloud> = mutableListOf()
    val cardsFetchedLive = setValue(MutableLiveData(), false)
    /**
     * Built only when the card response has at least one card, so an empty response keeps whatever
     * summary was there before.
     */
    var cardSummary: CreditCardSummaryResponseModel? = null
    val summaryReadyLive = setValue(MutableLiveData(), false)
    /**
     * Changed only by fetchAccesses, fetchCatalogByInstitution and onRequestFinished.
     */
    private var pendingRequests = 0
    val notificationLive = SingleLiveEvent<Any?>()
    val unreadCountLive = SingleLiveEvent<Int>()
    /**
     * Last unread count from loadUnreadCount; 0 until its first success, and
     * hasUnreadNotifications reads it.
     */
    private var unreadNotificationCount = 0
    var financialInstitutionAccesses: FinancialInstitutionAccesses? = null
    var cardAuthentication: CardAuthenticationResponseModel? = null
        private set
    var selectedToken: String? = null
    var accessToken: String? = null
        private set
    var financialCatalog: FinancialCatalog? = null
    var financialCatalogs: FinancialCatalogs? = null
    val adCampaignLive = SingleLiveEvent<AdCampaignResponseFromSearch>()

    /**
     * Example: fetchAccesses sets the count to 1 and two fetchCatalogByInstitution calls raise it
     * to 3; the third call here brings it to 0 and fires both updates below.
     */
    fun onRequestFinished() {
        pendingRequests--
        if (pendingRequests == 0) {
            loadingLive.setValue(false)
            allRequestsDoneLive.postValue(true)
        }
    }

    /**
     * Stores the whole catalog collection returned by fetchUser and posts the caller's selected
     * flag. A null response changes nothing and a failure only logs; neither touches
     * pendingRequests or loadingLive.
     */
    private class CatalogCallback(
        private val viewModel: MyExistCardViewModel,
        private val selected: Boolean
    ) : ApiCallback<CatalogResponseModel?> {

        override fun onSuccess(data: CatalogResponseModel?) {
            handleCatalogResponse(data)
        }

        private fun handleCatalogResponse(response: CatalogResponseModel?) {
            response?.let {
                viewModel.financialCatalogs = it.financialCatalogs
                // Posts the flag itself rather than true, so only loads started with selected
                // true, as refreshCatalogs does, report true.
                viewModel.catalogLoadedLive.postValue(selected)
            }
        }

        override fun onFailure(error: FailureModel?) {
            AppLogger.log("Failed")
        }
    }

    /**
     * Receives fetchAllCreditCards results for reloadCreditCards; success reshapes the cards into
     * this view model's lists and summary, and failure goes to handleCreditCardsError.
     */
    private class CreditCardsCallback(
        private val viewModel: MyExistCardViewModel
    ) : ApiCallback<AllCreditCardsResponseModel> {
        override fun onSuccess(response: AllCreditCardsResponseModel) {
            handleCreditCardsResponse(response)
        }

        override fun onFailure(error: FailureModel?) {
            handleCreditCardsError(error)
        }

        /**
         * Each call empties bankList and transactionList first, so a reload replaces their
         * entries. The aggregate "all transactions" entry is always appended after the per-card
         * entries.
         */
        private fun handleCreditCardsResponse(response: AllCreditCardsResponseModel) {
            viewModel.bankList.clear()
            viewModel.transactionList.clear()
            val creditCardSummaryItemList: MutableList<CreditCardSummaryItem> =
                mutableListOf()

            var totalExpense = 0.0
            var totalCurrentTermExpense = 0.0
            var totalConsumerCreditCardsIdsForAllCreditCard = ""

            // An empty card list still marks cards as fetched and publishes the response, but adds
            // no aggregate entry and keeps any earlier cardSummary.
            if (response.data.creditCards.isEmpty()) {
                viewModel.cardsFetchedLive.setValue(true)
            } else {
                viewModel.cardsFetchedLive.setValue(true)

                // Every card gets a summary item whatever its sync status; only cards whose
                // lastSyncStatus equals the completed state add to the totals and to bankList and
                // transactionList.
                response.data.creditCards.forEach { card ->
                    val remainingDebt = card.creditCardDetails?.remainingDebt
                    val currentTermExpense = card.creditCardDetails?.currentTermExpense
                    val creditCardType = card.creditCardType
                    val paymentDueDate = card.creditCardDetails?.paymentDueDate
                    val remainingDays = card.remainingDays

                    // build the per-card summary item
                    creditCardSummaryItemList.add(
                        CreditCardSummaryItem(
                            remainingDebt,
                            currentTermExpense,
                            creditCardType,
                            paymentDueDate,
                            remainingDays
                        )
                    )

                    // syncStatus must be non-null for every card, and creditCardDetails for every
                    // completed one, since both are forced with !!.
                    if (card.syncStatus!!.lastSyncStatus == CardLastSyncStatus.CARD_DATA_DOWNLOAD_COMPLETED.state) {
                        totalExpense += card.creditCardDetails!!.totalExpense
                        totalCurrentTermExpense += card.creditCardDetails!!.currentTermExpense
                        // Example: completed cards with IDs 12 and 34 and totalExpense 100.0 and
                        // 50.0 give "12,34," and 150.0; the trim below turns the string into
                        // "12,34".
                        totalConsumerCreditCardsIdsForAllCreditCard += card.consumerCreditCardsID + ","

                        // bank and transaction lists only hold fully downloaded cards
                        val financialInstitutionName = card.financialInstitutionName
                        val financialInstitutionId = card.financialInstitutionId
                        val consumerCreditCardsId = card.consumerCreditCardsID
                        val ccType = card.creditCardType
                        val totalExp = card.creditCardDetails?.totalExpense
                        val currTerm = card.creditCardDetails?.currentTermExpense
                        val pointType = card.pointType
                        val logoUrl = card.cardLogoUrl

                        viewModel.bankList.add(
                            BankListDataCloud(
                                financialInstitutionName,
                                ccType,
                                consumerCreditCardsId,
                                financialInstitutionId
                            )
                        )

                        // consumerCreditCardsID must be non-null for completed cards, since it is
                        // forced here while bankList takes it as is.
                        viewModel.transactionList.add(
                            BankListDataTransactionsModel(
                                financialInstitutionName,
                                financialInstitutionId,
                                consumerCreditCardsId!!,
                                ccType,
                                totalExp,
                                currTerm,
                                pointType,
                                logoUrl
                            )
                        )
                    }
                }

                // strip trailing comma
                if (totalConsumerCreditCardsIdsForAllCreditCard.endsWith(",")) {
                    // With no completed card the string stays empty, so the aggregate entry gets
                    // an empty ID list and zero totals.
                    totalConsumerCreditCardsIdsForAllCreditCard =
                        totalConsumerCreditCardsIdsForAllCreditCard.substring(
                            0,
                            totalConsumerCreditCardsIdsForAllCreditCard.length - 1
                        )
                }

                // final "all transactions" entry
                viewModel.transactionList.add(
                    BankListDataTransactionsModel(
                        "",
                        0,
                        totalConsumerCreditCardsIdsForAllCreditCard,
                        viewModel.context.resources.getString(R.string.my_transactions_all_transactions),
                        totalExpense,
                        totalCurrentTermExpense,
                        "",
                        ""
                    )
                )

                viewModel.summaryReadyLive.setValue(true)

                // Pairs the per-card items, including cards not fully downloaded, with the limit
                // total reported by the response.
                viewModel.cardSummary = CreditCardSummaryResponseModel(
                    CreditCardSummaryList(creditCardSummaryItemList),
                    response.data.totalLimit
                )
            }

            // notify UI
            viewModel.responseLive.setValue(response)
            viewModel.loadingLive.setValue(false)
            viewModel.cardsFinishedLive.setValue(true)
            // Set again here so the empty-list path also signals readiness; the non-empty path
            // sets it twice.
            viewModel.summaryReadyLive.setValue(true)
        }

        private fun handleCreditCardsError(error: FailureModel?) {
            // A fault code equal to AppConfig.sessionExpiredCode schedules another full reload. Each
            // matching failure schedules one more, with no cap in this code. Any other failure,
            // including a null error, shows a fault dialog.
            if (error?.fault?.code == AppConfig.sessionExpiredCode) {
                // reloadCreditCards only launches an IO coroutine and returns, so runBlocking does
                // not wait for the retried request; its result arrives through a new
                // CreditCardsCallback.
                runBlocking { viewModel.reloadCreditCards() }
            } else {
                viewModel.faultDialog.setValue(DialogFaultModel(error?.fault))
            }
            viewModel.loadingLive.setValue(false)
        }
    }

    /**
     * Reads the stored login token on an IO coroutine and requests all cards with it; with no
     * token nothing is sent and no LiveData changes. It never sets loadingLive true.
     */
    fun reloadCreditCards() {
        CoroutineScope(Dispatchers.IO).launch {
            db.getDao().loadLoginResult().token?.let { token ->
                creditCardService.fetchAllCreditCards(
                    AllCreditCardsRequestModel(token),
                    CreditCardsCallback(this@MyExistCardViewModel)
                )
            }
        }
    }

    /**
     * Calls the search service directly instead of from an IO coroutine, asking for every campaign
     * type with the configured API key; a failure only clears loading.
     */
    fun loadAdCampaigns() {
        loadingLive.setValue(true)
        adCampaignService.searchAdCampaigns(
            AdCampaignSearchType.ALL,
            AppConfig.apiKey,
            object : ApiCallback<AdCampaignResponseFromSearch> {
                override fun onSuccess(data: AdCampaignResponseFromSearch) {
                    handleAdCampaignResponse(data)
                }

                override fun onFailure(error: FailureModel?) {
                    loadingLive.setValue(false)
                }
            })
    }

    /**
     * Publishes the campaigns first and clears loading second.
     */
    private fun handleAdCampaignResponse(response: AdCampaignResponseFromSearch) {
        adCampaignLive.setValue(response)
        loadingLive.setValue(false)
    }

    /**
     * Keeps methodId so a session-expired failure can repeat the same fetch. Only the non-retry
     * failure path calls onRequestFinished; success and retry leave pendingRequests unchanged
     * here.
     */
    private class AccessesCallback(
        private val methodId: Int,
        private val viewModel: MyExistCardViewModel
    ) : ApiCallback<AccessesResponseModel?> {

        override fun onSuccess(response: AccessesResponseModel?) {
            handleAccessesResponse(response)
        }

        override fun onFailure(error: FailureModel?) {
            // retry when the fault code matches the configured one
            if (error?.fault?.code == AppConfig.sessionExpiredCode) {
                // Retries with the same methodId; fetchAccesses resets pendingRequests to 1, and
                // each matching failure retries again with no cap in this code.
                viewModel.fetchAccesses(methodId)
            } else {
                viewModel.onRequestFinished()
                // 2 is the same value an access without saved credentials produces, so the view
                // sees failure and "not saved" alike.
                viewModel.saveCredentialsLive.setValue(2)
            }
            viewModel.loadingLive.setValue(false)
        }

        private fun handleAccessesResponse(response: AccessesResponseModel?) {
            AppLogger.log("accessMethodId: $methodId")
            // A null response leaves the stored accesses and saveCredentialsLive unchanged but
            // still clears loading below.
            response?.let {
                AppLogger.log("getAccesses request body $it")
                // store accesses
                viewModel.financialInstitutionAccesses = it.financialInstitutionAccesses

                // update saveCredentialsLive
                it.financialInstitutionAccesses?.financialInstitutionAccess
                    ?.firstOrNull()
                    ?.accessMethodId
                    ?.let { methodIdInt ->
                        val access = it.financialInstitutionAccesses.financialInstitutionAccess[0]
                        // Only the first access entry is read, and an empty list is skipped.
                        // A null accessMethodId leaves saveCredentialsLive unchanged. The check
                        // matches "true" as a substring.
                        if (access.saveCredentials!!.contains("true")) {
                            viewModel.saveCredentialsLive.setValue(1)
                        } else {
                            viewModel.saveCredentialsLive.setValue(2)
                        }
                    }
            }
            viewModel.loadingLive.setValue(false)
        }
    }

    /**
     * Starts a new round, so it has to run before that round's fetchCatalogByInstitution calls;
     * calling it afterwards overwrites the count they raised.
     */
    fun fetchAccesses(methodId: Int) {
        // each access fetch starts a new round of pending requests
        pendingRequests = 1
        loadingLive.setValue(true)
        CoroutineScope(Dispatchers.IO).launch {
            // With no current-user token no request is sent, and loadingLive is cleared here; the
            // pending count is not lowered.
            db.getDao().loadLoginResult().token?.let { consumerToken ->
                accessService.fetchAccess(
                    AccessesModel(consumerToken, methodId),
                    AccessesCallback(methodId, this@MyExistCardViewModel)
                )
            } ?: loadingLive.postValue(false)
        }
    }

    /**
     * Completes one fetchCatalogByInstitution request. Only a non-null response calls
     * onRequestFinished; a null response or a failure clears loading but leaves the pending count
     * raised, so allRequestsDoneLive is not posted for that round.
     */
    private class CatalogDetailsCallback(
        private val viewModel: MyExistCardViewModel,
        private val selected: Boolean
    ) : ApiCallback<CatalogResponseModel?> {
        override fun onSuccess(response: CatalogResponseModel?) {
            handleCatalogDetailsResponse(response)
        }

        override fun onFailure(error: FailureModel?) {
            viewModel.loadingLive.setValue(false)
        }

        private fun handleCatalogDetailsResponse(response: CatalogResponseModel?) {
            response?.let {
                val catalogs = it.financialCatalogs?.financialCatalog

                catalogs?.let { catalog ->
                    if (catalog.isNotEmpty()) {
                        // Keeps only the first catalog; an empty list keeps the earlier
                        // financialCatalog and posts nothing, though the request still counts as
                        // finished.
                        viewModel.financialCatalog = it.financialCatalogs?.financialCatalog?.getOrNull(0)
                        if (selected) viewModel.catalogSelectedLive.postValue(true)
                    }
                }
                viewModel.onRequestFinished()
            }
            viewModel.loadingLive.setValue(false)
        }
    }

    /**
     * Fetches the full catalog collection through fetchUser on an IO coroutine without touching
     * pendingRequests or loadingLive.
     */
    private fun loadCatalogs(selected: Boolean) {
        CoroutineScope(Dispatchers.IO).launch {
            catalogService.fetchUser(CatalogCallback(this@MyExistCardViewModel, selected))
        }
    }

    /**
     * The count is raised on the calling thread before the coroutine starts, so the callback's
     * onRequestFinished always finds this request counted. value is sent as the value for the
     * FINANCIAL_INSTITUTION_ID filter, passed by its toString().
     */
    fun fetchCatalogByInstitution(value: String, selected: Boolean = false) {
        pendingRequests++
        CoroutineScope(Dispatchers.IO).launch {
            catalogService.changeUserDetails(
                FilterTypes.FINANCIAL_INSTITUTION_ID.toString(),
                value,
                CatalogDetailsCallback(this@MyExistCardViewModel, selected)
            )
        }
    }

    /**
     * Reloads the catalogs with selected true, so a successful load posts true to
     * catalogLoadedLive.
     */
    fun refreshCatalogs() {
        loadCatalogs(true)
    }

    fun setSelectedTab(selectedTab: Int) {
        selectedTabLive.setValue(selectedTab)
    }

    /**
     * Passes false where loadNotifications passes true and leaves loadingLive alone; the result
     * feeds unreadCountLive and the stored count.
     */
    fun loadUnreadCount() {
        CoroutineScope(Dispatchers.IO).launch {
            notificationService.fetchNotifications(
                AppConfig.apiKey,
                false,
                UnreadCountCallback(this@MyExistCardViewModel)
            )
        }
    }

    private class UnreadCountCallback(
        private val viewModel: MyExistCardViewModel
    ) : ApiCallback<NotificationResponseModel> {

        /**
         * A failure keeps the previous unread count.
         */
        override fun onFailure(error: FailureModel?) {
            AppLogger.log("Notification count fetch error")
        }

        override fun onSuccess(response: NotificationResponseModel) {
            handleUnreadCount(response)
        }

        private fun handleUnreadCount(response: NotificationResponseModel) {
            // Stored before emitting, so hasUnreadNotifications already matches when observers
            // react.
            viewModel.unreadNotificationCount = response.data.unreadNotificationCount
            viewModel.unreadCountLive.setValue(response.data.unreadNotificationCount)
        }
    }

    /**
     * Sets loading true on the caller's thread; NotificationCallback clears it on both success and
     * failure.
     */
    fun loadNotifications() {
        loadingLive.setValue(true)
        CoroutineScope(Dispatchers.IO).launch {
            notificationService.fetchNotifications(
                AppConfig.apiKey,
                true,
                NotificationCallback(this@MyExistCardViewModel)
            )
        }
    }

    /**
     * Writes straight through to the session preferences' remember-me setting; nothing is cached
     * in this view model.
     */
    fun setAppManagerFlag(data: Boolean) {
        appManagerService.setRememberMe(data)
    }

    /**
     * Reads the stored remember-me value on every call.
     */
    fun isAppManagerEnabled(): Boolean {
        return appManagerService.isRememberMe()
    }

    private class NotificationCallback(
        private val viewModel: MyExistCardViewModel
    ) : ApiCallback<NotificationResponseModel> {

        override fun onFailure(error: FailureModel?) {
            viewModel.loadingLive.setValue(false)
            AppLogger.log("Notification failed")
        }

        override fun onSuccess(response: NotificationResponseModel) {
            handleNotificationResponse(response)
        }

        private fun handleNotificationResponse(response: NotificationResponseModel) {
            viewModel.loadingLive.setValue(false)
            // Publishes response.data unchanged.
            viewModel.notificationLive.setValue(response.data)
        }
    }

    /**
     * Reflects only the last successful loadUnreadCount, and is false before any.
     */
    fun hasUnreadNotifications(): Boolean{
        return unreadNotificationCount > 0
    }

    /**
     * The activity's ad flag (CreditCardsViewModel.adState), handed over when the view is created.
     */
    var sharedAdState: MutableLiveData<Boolean>? = null
        private set

    /**
     * Keeps the caller's LiveData object itself, so values written through sharedAdState reach
     * that object's other observers.
     */
    fun setAdState(adState: MutableLiveData<Boolean>) {
        sharedAdState = adState
    }
}
