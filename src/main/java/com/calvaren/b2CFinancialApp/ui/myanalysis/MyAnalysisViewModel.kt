/*
 * Backs the analysis screen by loading average monthly spending and spending trends from the
 * network, the stored bottom-sheet selection from the database, and financial hints on first
 * launch. Both analysis requests first read the login token from the database on the IO
 * dispatcher, then filter or patch the response before publishing it through LiveData. All three
 * network loads share one progress flag, which each sets before its request and clears in its
 * callback. A session-expired fault restarts the same load rather than showing a dialog. The show
 * methods only post true to individual flags that the screen observes.
 */
package com.calvaren.b2CFinancialApp.ui.myanalysis

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import callback.ApiCallback
import com.calvaren.b2CFinancialApp.models.retrofit.FailureModel
import com.calvaren.b2CFinancialApp.models.retrofit.analysis.avgmonthlyspending.AvgMonthlySpendingModel
import com.calvaren.b2CFinancialApp.models.retrofit.analysis.avgmonthlyspending.AvgMonthlySpendingResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.analysis.avgmonthlyspending.CreditCard as AvgCreditCard
import com.calvaren.b2CFinancialApp.models.retrofit.analysis.spendingtrend.CreditCard
import com.calvaren.b2CFinancialApp.models.retrofit.analysis.spendingtrend.SpendingTrend
import com.calvaren.b2CFinancialApp.models.retrofit.analysis.spendingtrend.SpendingTrendModel
import com.calvaren.b2CFinancialApp.models.retrofit.analysis.spendingtrend.SpendingTrendResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.consumers.getFinancialHints.FinancialHintResponse
import com.calvaren.b2CFinancialApp.models.retrofit.consumers.getFinancialHints.FinancialHintResponseModel
import com.calvaren.b2CFinancialApp.models.room.Models
import com.calvaren.b2CFinancialApp.room.AppDatabase
import com.calvaren.b2CFinancialApp.utils.setValue as default
import app.repository.AppConfig
import ui.dialog.DialogFaultModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util.SingleLiveEvent
import logging.AppLogger
import app.network.service.AnalysisRequests
import app.network.service.ConsumerRequests
import app.network.service.SessionPreferences

class MyAnalysisViewModel(
    private val db: AppDatabase,
    private val analyticService: AnalysisRequests,
    private val consumerService: ConsumerRequests,
    private val appManagerService: SessionPreferences,
) : BaseViewModel() {

    /**
     * Set only by showHintLoading and read by the screen through informationDialog.
     */
    private var hintLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>().default(false)
    private var monthlyLoading: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>().default(false)
    private var trendLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>().default(false)
    private var dataLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>().default(false)
    /**
     * On each successful trend load, receives the same per-card lists that go into
     * monthlySpending.
     */
    private var errorMessage: MutableLiveData<List<List<SpendingTrend?>>?> = MutableLiveData<List<List<SpendingTrend?>>?>().default(null)

    /**
     * Shared by the monthly, trend and hint loads, so the first of them to finish clears it even
     * if another is still running.
     */
    private var progress: MutableLiveData<Boolean> = MutableLiveData<Boolean>().default(false)
    private var monthlySpending: MutableLiveData<ArrayList<List<SpendingTrend?>>> = MutableLiveData<ArrayList<List<SpendingTrend?>>>().default(ArrayList())
    /**
     * A plain field with no observers, replaced either by setCreditCards or by a successful trend
     * response.
     */
    private var creditCards: List<CreditCard?> = emptyList()
    private var emptyCards = ArrayList<Any>()
    private var cardsLoaded: MutableLiveData<Boolean> = MutableLiveData<Boolean>().default(false)
    private var trendSuccess: MutableLiveData<Boolean> = MutableLiveData<Boolean>().default(false)

    /**
     * Filled from the database by loadMonthlySpending; null until that query posts.
     */
    private var selectedCard: MutableLiveData<Models.MyAnalysisBottomModel?> = MutableLiveData<Models.MyAnalysisBottomModel?>().default(null)
    private var trendLoaded: MutableLiveData<Boolean> = MutableLiveData<Boolean>().default(false)

    private var cardList: MutableLiveData<ArrayList<AvgCreditCard?>> =
        MutableLiveData<ArrayList<AvgCreditCard?>>().default(
            ArrayList()
        )
    private var monthlyLoaded: MutableLiveData<Boolean> = MutableLiveData<Boolean>().default(false)
    /**
     * After a trend response with a card list, holds true when that list is empty and false
     * otherwise; stays null when the response has no list.
     */
    private var trendError: MutableLiveData<Any?> = MutableLiveData<Any?>().default(null)
    /**
     * Set to true by showDataLoading and exposed through getTrendSuccess.
     */
    private var monthlyError: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>().default(null)

    private val _financialHints = SingleLiveEvent<FinancialHintResponse>()

    fun getCardsLoaded(): LiveData<Boolean> = cardsLoaded

    fun getTrendError(): LiveData<Any?> = trendError

    fun getTrendLoaded(): LiveData<Boolean> = trendLoaded

    /**
     * Returned as MutableLiveData, so callers can also write the shared progress flag.
     */
    fun getProgress(): MutableLiveData<Boolean> = progress

    fun getMonthlyLoaded(): LiveData<Boolean> = monthlyLoaded

    fun getTrendLoading(): LiveData<Boolean> = trendLoading

    fun showDataLoading() {
        monthlyError.postValue(true)
    }

    fun showHintLoading() {
        hintLoading.postValue(true)
    }

    fun showTrendSuccess() {
        trendSuccess.postValue(true)
    }

    fun setCreditCards(creditCards: List<CreditCard?>) {
        this.creditCards = creditCards
    }

    fun showTrendLoading() {
        trendLoading.postValue(true)
    }

    fun showDataLoaded() {
        dataLoading.postValue(true)
    }

    fun showMonthlyLoading() {
        monthlyLoading.postValue(true)
    }

    /**
     * Makes no network call: it posts the stored bottom-sheet row from the database, using
     * postValue because it runs on the IO dispatcher.
     */
    fun loadMonthlySpending() {
        viewModelScope.launch(Dispatchers.IO) {
            selectedCard.postValue(
                db.getDao().loadMyAnalysisBottom()
            )
        }
    }

    fun loadAvgMonthlySpending() {
        // Built from viewModelScope's context, so it keeps the ViewModel's Job and is cancelled
        // when the ViewModel is cleared while running on IO.
        val scope = CoroutineScope(viewModelScope.coroutineContext + Dispatchers.IO)
        // Uses value rather than postValue, so this method must be called on the main thread.
        progress.value = true
        scope.launch {
            // When the stored token is null, no request is sent and progress is cleared.
            db.getDao().loadLoginResult().token?.let { token ->
                analyticService.fetchAvgMonthlySpending(
                    AvgMonthlySpendingModel(token),
                    object :
                        ApiCallback<AvgMonthlySpendingResponseModel?> {

                        override fun onFailure(model: FailureModel?) {
                            // A fault carrying this code is retried instead of shown
                            if (model?.fault?.code != AppConfig.sessionExpiredCode) {
                                monthlyLoaded.postValue(true)
                                dialogFault.value = DialogFaultModel(model?.fault)
                            } else
                                loadAvgMonthlySpending()
                            progress.value = false
                        }

                        override fun onSuccess(response: AvgMonthlySpendingResponseModel?) {
                            // A null response posts nothing to cardList or monthlyLoaded; only
                            // progress is cleared.
                            response?.let { data ->
                                cardList.postValue(ArrayList(data.creditCards?.creditCard?.filter { card ->
                                    // Cards with a month lacking its name or amount are left out
                                    var hasMiss = card?.monthsList?.month?.any {
                                        // For example, months [{month set, avgMonthlySpending
                                        // null}] make hasMiss true; a card with no months list
                                        // gives false.
                                        it?.month == null || it?.avgMonthlySpending == null
                                    } ?: false

                                    // A null card is also dropped because its currency reads as
                                    // null; a card with a currency and a missing months list is
                                    // kept.
                                    card?.currency != null && hasMiss == false
                                } ?: emptyList()))
                                monthlyLoaded.postValue(true)
                            }
                            progress.value = false
                        }
                    }
                )
            } ?: progress.postValue(false)
        }
    }

    fun loadSpendingTrend() {
        val scope = CoroutineScope(viewModelScope.coroutineContext + Dispatchers.IO)
        progress.value = true
        scope.launch {
            db.getDao().loadLoginResult().token?.let { token ->
                analyticService.fetchSpendingTrend(
                    SpendingTrendModel(token),
                    object :
                        ApiCallback<SpendingTrendResponseModel?> {

                        override fun onFailure(model: FailureModel?) {
                            // A fault carrying this code is retried instead of shown
                            if (model?.fault?.code != AppConfig.sessionExpiredCode) {
                                // Unlike the monthly load, no loaded flag is posted here on
                                // failure.
                                dialogFault.value = DialogFaultModel(model?.fault)
                            } else loadSpendingTrend()
                            progress.value = false
                        }

                        override fun onSuccess(model: SpendingTrendResponseModel?) {
                            // Gets one list per card that has a spendingTrend list; cards without
                            // one are skipped, so positions in trends need not match positions in
                            // creditCards.
                            var trends = arrayListOf<List<SpendingTrend?>>()
                            if (model != null) {
                                var x =
                                    model.creditCards?.creditCard
                                val _creditCards =
                                    x
                                creditCards = _creditCards ?: emptyList()
                                // trendLoaded is posted only when the response has no cards, not
                                // after cards are processed.
                                if (creditCards.isNullOrEmpty()) trendLoaded.postValue(true)
                                // trendError uses value, not postValue, so it assumes the callback
                                // runs on the main thread.
                                model.creditCards?.creditCard?.let { cards ->
                                    trendError.value = cards.isEmpty()
                                    cards.forEach {
                                        it?.spendingTrends?.spendingTrend?.let { trendList ->
                                            val spendings = ArrayList<SpendingTrend?>()
                                            // For example, [(term Jan, amount 120), (term Feb,
                                            // amount null)] becomes [(Jan, 120), (Feb, "0")]; a
                                            // null entry becomes a trend with null term and amount
                                            // "0".
                                            trendList.forEach { trend ->
                                                // Entries without an amount or a term are shown as "0"
                                                if ((!trend?.totalAmount.isNullOrEmpty() && !trend?.term.isNullOrEmpty())
                                                        .not()
                                                ) spendings.add(
                                                    SpendingTrend(trend?.term, "0")
                                                ) else
                                                    spendings.add(trend)
                                            }
                                            trends.add(spendings.toList())
                                        }
                                    }
                                }
                                // A null model publishes nothing to either list; it only clears
                                // progress.
                                monthlySpending.value = trends
                                errorMessage.postValue(trends)
                                AppLogger.log("list analysis - > $trends")
                            }
                            progress.value = false
                        }
                    }
                )
            } ?: progress.postValue(false)
        }
    }

    fun getDataLoading(): LiveData<Boolean> = dataLoading

    /**
     * Returns whichever list was set last, from setCreditCards or a trend response.
     */
    fun getCreditCards(): List<CreditCard?> {
        return creditCards
    }

    /**
     * Returns monthlyError, the flag that showDataLoading sets, not trendSuccess.
     */
    fun getTrendSuccess(): LiveData<Boolean?> = monthlyError

    fun loadFinancialHints() {
        // After the first launch this does nothing, leaving progress untouched.
        if (appManagerService.isFirstLaunch()) {
            progress.value = true
            consumerService.fetchConsumer(AppConfig.apiKey,
                object : ApiCallback<FinancialHintResponseModel> {
                    override fun onSuccess(response: FinancialHintResponseModel) {
                        val data = response.data
                        // Hints are published only when at least one of the four lists has an
                        // entry; otherwise the screen gets no event.
                        if (data.cutOffCardList.isNotEmpty() || data.unpaidCardList.isNotEmpty() ||
                            data.paybackList.isNotEmpty() || data.paymentDueCardList.isNotEmpty()
                        ) {
                            _financialHints.value = response.data
                        }
                        progress.value = false
                    }

                    // Failures are silent: no dialog fault is set, only progress is cleared.
                    override fun onFailure(model: FailureModel?) {
                        progress.value = false
                    }
                }
            )
        }
    }

    fun getFinancialHints(): LiveData<FinancialHintResponse> = _financialHints

    /**
     * Returns trendSuccess, which only showTrendSuccess sets.
     */
    fun getSelectedCard(): LiveData<Boolean> {
        return trendSuccess
    }

    /**
     * Returned as MutableLiveData, so observers receive both filtered responses and any value a
     * caller writes.
     */
    fun getCardList(): MutableLiveData<ArrayList<AvgCreditCard?>> {
        return cardList
    }

    fun getErrorMessage(): MutableLiveData<List<List<SpendingTrend?>>?> {
        return errorMessage
    }

    /**
     * Holds the per-card trend lists from loadSpendingTrend, set with value on success.
     */
    fun getMonthlySpending(): MutableLiveData<ArrayList<List<SpendingTrend?>>> {
        return monthlySpending
    }

    fun getSelectedCardData(): MutableLiveData<Models.MyAnalysisBottomModel?> {
        return selectedCard
    }

    /**
     * Raised by the analysis screen's update icon (showHintLoading); the screen then shows the
     * financial hints.
     */
    val informationDialog: LiveData<Boolean>
        get() = hintLoading
}
