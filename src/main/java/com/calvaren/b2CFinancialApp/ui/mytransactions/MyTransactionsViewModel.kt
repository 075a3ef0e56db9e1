/*
 * Drives the transactions screen. It keeps the set of selected cards as a list of card id strings
 * and turns TransactionFilter into request parameters. It then pages transactions from the
 * personal-details service, 20 rows at a time, into transactionList. It also loads card points,
 * notification counts and lists, and ad campaigns, and reports them through LiveData and
 * single-shot events. bankListDataCloud and transactionFilter must be filled before any fetch.
 * Each loader raises isLoading first, and its callback lowers it again.
 */
package com.calvaren.b2CFinancialApp.ui.mytransactions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.calvaren.b2CFinancialApp.models.mytransactions.BankListDataTransactionsModel
import com.calvaren.b2CFinancialApp.models.mytransactions.MyTransactionsButtonStates
import com.calvaren.b2CFinancialApp.models.mytransactions.TransactionFilter
import com.calvaren.b2CFinancialApp.models.retrofit.FailureModel
import com.calvaren.b2CFinancialApp.models.retrofit.adCampaign.AdCampaignResponseFromSearch
import com.calvaren.b2CFinancialApp.models.retrofit.adCampaign.AdCampaignSearchType
import com.calvaren.b2CFinancialApp.models.retrofit.cardpoints.CardPointsResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns.BankListDataCloud
import com.calvaren.b2CFinancialApp.models.retrofit.notification.NotificationResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.transactions.TransactionsNewResponseModel
import com.calvaren.b2CFinancialApp.room.AppDatabase
import com.calvaren.b2CFinancialApp.utils.setValue as default

import callback.ApiCallback
import base.BaseViewModel
import app.repository.AppConfig
import logging.AppLogger
import app.network.service.AdCampaignRequests
import app.network.service.ConsumerRequests
import app.network.service.NotificationRequests
import app.network.service.PersonalDetailsRequests as TransactionsRepository
import app.util.SingleLiveEvent
import app.util.formatFixedDecimals

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.util.ArrayList
import kotlin.math.abs

class MyTransactionsViewModel(
    private val db: AppDatabase,
    private val transactionService: TransactionsRepository,
    private val notificationService: NotificationRequests,
    private val adCampaignService: AdCampaignRequests,
    private val consumerService: ConsumerRequests
) : BaseViewModel() {

    // region Pagination
    var transactionCount = 0
    private var currentPage: Int = 0
    /**
     * Offset sent with each page request. Load-more raises it by PAGE_SIZE, and resetPaging puts
     * it back to 0.
     */
    var currentOffset: Int = 0
        private set
    var isFilterExpanded = false
    var totalTransactionCount: Int? = null
    /**
     * Cached by loadCardPoints and read by updateTotalPoints. While it is null, both point totals
     * come out as 0.
     */
    private var consumerCardPoints: CardPointsResponseModel? = null

    /**
     * Must be assigned before fetchTransactions runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var transactionFilter: TransactionFilter
    // endregion

    // region Card Selection State
    private val allCardsBankListDataCloudContainingTrue = BankListDataCloud(
        null, "Tüm kartlar", "-1", -1, true
    )
    /**
     * Its data value is sent as the scan type. It also picks whether updateTotalAmount sums
     * current or past amounts.
     */
    var transactionSectionButtonState = MyTransactionsButtonStates.CURRENT_TERM
    private val _totalAmount = MutableLiveData<Float>().default(0f)
    private val _allTransactions = MutableLiveData<List<BankListDataTransactionsModel>>().default(arrayListOf())
    /**
     * Rows shown on screen. A fetch at offset 0 replaces them, and later pages are appended.
     */
    private val _transactionList = MutableLiveData<ArrayList<Any>>().default(arrayListOf())
    var transactionSearchText = ""
    var bankListDataCloud: MutableList<BankListDataCloud> = mutableListOf()
    var bankListDataTransactionsModelList: MutableList<BankListDataTransactionsModel> = mutableListOf()
    /**
     * Ids of the cards currently selected. When the list is empty, fetchTransactions refills it
     * with every card, and updateTotalAmount treats it as all cards.
     */
    private val creditCardIdArrayList = ArrayList<String>()
    // endregion

    // region Events
    private val _isLoadingLiveData = SingleLiveEvent<Boolean>()
    private val _unreadNotificationCount = SingleLiveEvent<Int>()
    private val _notifications = SingleLiveEvent<Any>()
    private val _adCampaigns = SingleLiveEvent<AdCampaignResponseFromSearch>()
    private val _refreshPage = SingleLiveEvent<Unit>()
    private val _reloadPage = SingleLiveEvent<Unit>()
    private val _resetPage = SingleLiveEvent<Unit>()
    private val _showEmptyMode = SingleLiveEvent<Boolean>()
    private val _totalPoints = SingleLiveEvent<String>()
    /**
     * Last unread count from loadUnreadCount, backing hasUnreadNotifications. It stays 0 until a
     * count arrives.
     */
    private var unreadCount = 0

    val isLoading: LiveData<Boolean> get() = _isLoadingLiveData
    val unreadNotificationCount: LiveData<Int> get() = _unreadNotificationCount
    val notifications: LiveData<Any> get() = _notifications
    val adCampaigns: LiveData<AdCampaignResponseFromSearch> get() = _adCampaigns
    val refreshPage: LiveData<Unit> get() = _refreshPage
    val reloadPage: LiveData<Unit> get() = _reloadPage
    val resetPage: LiveData<Unit> get() = _resetPage
    val showEmptyMode: LiveData<Boolean> get() = _showEmptyMode
    val totalPoints: LiveData<String> get() = _totalPoints
    val totalAmount: MutableLiveData<Float> get() = _totalAmount
    val transactionList: MutableLiveData<ArrayList<Any>> get() = _transactionList
    // endregion

    // region Card Selection

    private fun removeUnselectedCreditCardIdsFromList() {
        // Drops the id of every card whose selected flag is false. The all-cards entry with id
        // "-1" is skipped.
        for (item in bankListDataCloud) {
            if (item.creditCardId != "-1") {
                if (!item.selected)
                    creditCardIdArrayList.remove(item.creditCardId.toString())
            }
        }
    }

    private fun removeAllSelectedAndAddAgain() {
        // Selects every card regardless of its selected flag, leaving out only the all-cards
        // sentinel.
        creditCardIdArrayList.clear()
        for (item in bankListDataCloud) {
            if (item.creditCardId != allCardsBankListDataCloudContainingTrue.creditCardId)
                creditCardIdArrayList.add(item.creditCardId.toString())
        }
    }
    // endregion

    // region Transaction Fetching

    fun fetchTransactions(isLoadMore: Boolean) {
        // With no cards loaded there is nothing to query, so the call returns without touching the
        // offset or the loading flag.
        if (bankListDataCloud.isEmpty()) return

        if (isLoadMore) {
            // The offset moves before the request. After two load-mores the offset is 40, which
            // asks for rows 41 to 60.
            currentOffset += PAGE_SIZE
        }
        val scanType = transactionSectionButtonState.data
        var creditCardIds = ""
        var transactionType: Int? = null
        var saleType = ""

        // An empty selection is sent as all cards rather than as no cards.
        if (creditCardIdArrayList.isEmpty())
            removeAllSelectedAndAddAgain()

        // Joins the ids with commas, so ["12", "34"] becomes "12,34". A single id is sent without
        // a comma.
        creditCardIdArrayList.forEachIndexed { index, s ->
            creditCardIds += if (index != creditCardIdArrayList.lastIndex) {
                "$s,"
            } else {
                s
            }
        }

        // Builds a comma list of sale types. Shopping plus returns gives "alisveris,iade".
        // Shopping alone gives "alisveris,", whose trailing comma is cut just below.
        if (transactionFilter.shoppingFilter)
            saleType += "alisveris,"
        if (transactionFilter.cardPayFilter)
            saleType += "odeme,"
        if (transactionFilter.returnPayFilter)
            saleType += "iade"

        // The virtual card filter sends transaction type 1. Otherwise the type stays null.
        if (transactionFilter.virtualCardFilter)
            transactionType = 1

        if (saleType.endsWith(","))
            saleType = saleType.substring(0, saleType.length - 1)

        // Dates come as app.resultreceiver.M.yyyy and are sent as yyyy-MM-dd
        var startDate = ""
        // Expects at least three dot-separated parts, with day, month and year in that order. Day
        // 5 and month 3 are padded to "05" and "03" and reordered as year-03-05.
        if (transactionFilter.startDateText.isNotEmpty()) {
            val s =
                transactionFilter.startDateText.split(".").toMutableList()
            if (s[0].length == 1)
                s[0] = "0${s[0]}"
            if (s[1].length == 1)
                s[1] = "0${s[1]}"
            startDate = "${s[2]}-${s[1]}-${s[0]}"
        }


        // Same conversion as the start date. An empty text sends an empty string, which leaves
        // that end of the range open.
        var finishDate = ""
        if (transactionFilter.finishDateText.isNotEmpty()) {
            val s =
                transactionFilter.finishDateText.split(".").toMutableList()
            if (s[0].length == 1)
                s[0] = "0${s[0]}"
            if (s[1].length == 1)
                s[1] = "0${s[1]}"
            finishDate = "${s[2]}-${s[1]}-${s[0]}"
        }

        // Raised on the calling thread before the coroutine starts. Every path below lowers it
        // again.
        _isLoadingLiveData.value = true
        // The request runs on an IO coroutine. Nothing is sent, and loading is cleared, when no
        // login result or token is stored.
        CoroutineScope(Dispatchers.IO).launch {
            db.getDao().loadLoginResult()?.let {
                it.token?.let {
                    // Amounts equal to "0.0" go out as empty strings, so an untouched amount range
                    // adds no bound.
                    transactionService.updatePersonalDetails(
                        creditCardIds,
                        PAGE_SIZE,
                        currentOffset,
                        startDate,
                        finishDate,
                        if (transactionFilter.minAmount == "0.0") "" else transactionFilter.minAmount,
                        if (transactionFilter.maxAmount == "0.0") "" else transactionFilter.maxAmount,
                        saleType,
                        transactionSearchText,
                        scanType,
                        transactionType,
                        object : ApiCallback<TransactionsNewResponseModel?> {
                            override fun onSuccess(body: TransactionsNewResponseModel?) {
                                body?.let {
                                    // A missing count becomes 0, which makes hasMoreTransactions
                                    // report no more pages.
                                    transactionCount = it.transactionCount ?: 0
                                    _transactionList.postValue(ArrayList<Any>(it.transactions.transaction))
                                    // At offset 0 the held list is cleared before the page is
                                    // added, so a new query replaces old rows. At a later offset
                                    // the page is appended to those already held.
                                    if (currentOffset == 0)
                                        _transactionList.value?.clear()
                                    _transactionList.value?.addAll(it.transactions.transaction)
                                    _transactionList.postValue(_transactionList.value)
                                }
                                // Lowered whether or not a body arrived.
                                _isLoadingLiveData.value = false
                            }

                            override fun onFailure(result: FailureModel?) {
                                // A fault whose code equals AppConfig.sessionExpiredCode runs the fetch
                                // again at the same offset.
                                if (result?.fault?.code == AppConfig.sessionExpiredCode)
                                    fetchTransactions(false)
                                _isLoadingLiveData.value = false
                            }
                        }
                    )
                } ?: _isLoadingLiveData.postValue(false)
            } ?: _isLoadingLiveData.postValue(false)
        }
    }

    /**
     * On success it caches the response and shows the summary total for all cards. On failure the
     * previous cache stays in place.
     */
    fun loadCardPoints() {
        _isLoadingLiveData.value = true

        CoroutineScope(Dispatchers.IO).launch {
            consumerService.fetchConsumerCards(AppConfig.apiKey, object : ApiCallback<CardPointsResponseModel> {
                override fun onSuccess(data: CardPointsResponseModel) {
                    consumerCardPoints = data
                    updateTotalPoints(true)
                    _isLoadingLiveData.value = false
                }
                override fun onFailure(result: FailureModel?) {
                    _isLoadingLiveData.value = false
                }
            })
        }
    }

    /**
     * Publishes the unread count and stores it for hasUnreadNotifications. A failure only logs, so
     * the previous count is kept.
     */
    fun loadUnreadCount() {
        CoroutineScope(Dispatchers.IO).launch {
            notificationService.fetchNotifications(AppConfig.apiKey, false, object : ApiCallback<NotificationResponseModel> {
                override fun onSuccess(response: NotificationResponseModel) {
                    _unreadNotificationCount.setValue(response.data.unreadNotificationCount)
                    unreadCount = response.data.unreadNotificationCount
                }

                override fun onFailure(result: FailureModel?) {
                    AppLogger.log("Notification count fetch error")
                }
            })
        }
    }

    /**
     * The loading flag is lowered before the notification data is emitted.
     */
    fun loadNotifications() {
        _isLoadingLiveData.value = true
        CoroutineScope(Dispatchers.IO).launch {
            notificationService.fetchNotifications(AppConfig.apiKey,true,object : ApiCallback<NotificationResponseModel> {
                override fun onSuccess(response: NotificationResponseModel) {
                    _isLoadingLiveData.value = false
                    _notifications.setValue(response.data)
                }
                override fun onFailure(result: FailureModel?) {
                    _isLoadingLiveData.value = false
                    // A fault whose code equals AppConfig.sessionExpiredCode asks for the notifications
                    // again.
                    if (result?.fault?.code == AppConfig.sessionExpiredCode)
                        loadNotifications()
                    AppLogger.log("Notification failed")
                }
            })
        }
    }

    /**
     * Reflects only the last successful loadUnreadCount.
     */
    val hasUnreadNotifications: Boolean
        get() = unreadCount > 0

    /**
     * True only when the server count exceeds the rows held. A count of 45 with 40 rows loaded
     * gives true, and a null list gives false.
     */
    fun hasMoreTransactions(): Boolean {
        val list = _transactionList.value
        return list != null && transactionCount > list.size
    }

    /**
     * Inserts the all-cards sentinel at index 0 only when no item has id "-1", so repeated calls
     * add no duplicate.
     */
    fun ensureAllCardsItem() {
        if (!bankListDataCloud.any { it.creditCardId == "-1" }) {
            bankListDataCloud.add(0, allCardsBankListDataCloudContainingTrue)
        }
    }

    /**
     * Reads item.selected as the card's new state. Picking the sentinel selects every card and
     * shows the summary points. Any other card adds or removes just its own id. Transactions are
     * then fetched at the current offset, which this method does not reset.
     */
    fun onCardSelected(item: BankListDataCloud) {
        if (item.creditCardId == "-1") {
            removeAllSelectedAndAddAgain()
            updateTotalPoints(true)
        } else {
            if (item.selected) {
                if (!creditCardIdArrayList.contains(item.creditCardId.toString()))
                    creditCardIdArrayList.add(item.creditCardId.toString())
            } else {
                if (creditCardIdArrayList.contains(item.creditCardId.toString()))
                    creditCardIdArrayList.remove(item.creditCardId.toString())
            }
        }
        // Runs after both branches. After the sentinel branch it removes cards whose flag is
        // false, so only flagged cards stay selected.
        removeUnselectedCreditCardIdsFromList()
        if (item.creditCardId != "-1")
            updateTotalPoints(false)
        fetchTransactions(false)
    }

    /**
     * With isSelectAll the summary totalPointMoney is shown. Otherwise totalCollectedPointsMoney
     * is summed for each selected card: cards 12 and 34 holding 10.5 and 4.25 give 14.75. The sum
     * goes through formatFixedDecimals with 2 and gets " TL" appended. Exceptions are recorded to
     * Crashlytics instead of being thrown.
     */
    fun updateTotalPoints(isSelectAll: Boolean) {
        try {
            if (isSelectAll) {
                var totalMoneyAmount = consumerCardPoints?.data?.totalPointMoney ?: 0.0
                _totalPoints.value = "${formatFixedDecimals(totalMoneyAmount, 2)} TL"
            } else {
                var totalMoneyAmount = 0.0
                consumerCardPoints?.data?.consumerCardPointsDtoList?.forEach {
                    if (creditCardIdArrayList.contains(it.consumerCreditCardsId)) {
                        totalMoneyAmount += it.totalCollectedPointsMoney
                    }
                }
                _totalPoints.value = "${formatFixedDecimals(totalMoneyAmount, 2)} TL"
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }


    /**
     * Reads _allTransactions for the all-cards case, so applyAllTransactions has to publish that
     * list before this runs.
     */
    fun updateTotalAmount() {
        var total = 0f
        if (creditCardIdArrayList.contains("-1") || creditCardIdArrayList.isEmpty()) {
            // When all cards are selected the total is the last entry, the cards screen's summary
            // that adds up every card
            _allTransactions.value?.forEachIndexed { i, it ->
                if (i == _allTransactions.value?.lastIndex) {
                    // Absolute values are used, so an amount of -120.5 counts as 120.5.
                    total += when (transactionSectionButtonState) {
                        MyTransactionsButtonStates.CURRENT_TERM -> {
                            it.currentAmount?.let { abs(it.toFloat()) } ?: 0f
                        }
                        MyTransactionsButtonStates.PAST -> {
                            it.pastAmount?.let { abs(it.toFloat()) } ?: 0f
                        }
                    }
                }
            }
        } else {
            // Adds the amount of each selected id that has an entry with the same creditCardId.
            // Amounts of -120.5 and 30 give 150.5, and an id with no entry adds nothing.
            creditCardIdArrayList.forEach { id ->
                bankListDataTransactionsModelList.find { it.creditCardId == id }?.let {
                    total += when (transactionSectionButtonState) {
                        MyTransactionsButtonStates.CURRENT_TERM -> {
                            it.currentAmount?.let { abs(it.toFloat()) } ?: 0f
                        }
                        MyTransactionsButtonStates.PAST -> {
                            it.pastAmount?.let { abs(it.toFloat()) } ?: 0f
                        }
                    }
                }
            }
        }
        _totalAmount.setValue(total)
    }

    /**
     * Each trigger posts a one-shot Unit event that the screen observes.
     */
    fun triggerReload() { _reloadPage.postValue(Unit) }
    fun triggerRefresh() { _refreshPage.postValue(Unit) }
    fun triggerReset() { _resetPage.postValue(Unit) }

    /**
     * Publishes the per-card amount list. It turns empty mode on when that list is empty.
     */
    fun applyAllTransactions() {
        _allTransactions.setValue(bankListDataTransactionsModelList)
        _showEmptyMode.postValue(_allTransactions.value.isNullOrEmpty())
    }

    /**
     * Call before a new query so the next fetch starts at offset 0 and replaces the shown rows.
     */
    fun resetPaging() {
        currentOffset = 0
        currentPage = 0
    }

    /**
     * Requests campaigns of every search type. The call runs on the caller's thread, not on an IO
     * coroutine.
     */
    fun loadAdCampaigns() {
        _isLoadingLiveData.value = true
        adCampaignService.searchAdCampaigns(
            AdCampaignSearchType.ALL,
            AppConfig.apiKey,
            object : ApiCallback<AdCampaignResponseFromSearch> {
                override fun onSuccess(data: AdCampaignResponseFromSearch) {
                    _adCampaigns.setValue(data)
                    _isLoadingLiveData.value = false
                }
                override fun onFailure(result: FailureModel?) {
                    _isLoadingLiveData.value = false
                }
            }
        )
    }
    // endregion

    companion object {
        /**
         * Used both as the page limit and as the step added to the offset on load-more.
         */
        private const val PAGE_SIZE = 20
    }
}
