/*
 * Holds the state for showing a user's credit cards and ad campaigns, and exposes it through
 * LiveData fields and one-shot events. refresh() picks one of five paths from values stored in
 * appManagerService, and each path clears the loading flag when it finishes. Ad-campaign paths can
 * hand off to other paths: a failed single-campaign fetch reruns refresh(), and a campaign search
 * with no adverts goes on to loadCreditCards(). Network work starts in a new IO-dispatched
 * coroutine, and results come back only through ApiCallback objects. A successful card load
 * rebuilds cardList and transactionList and sets root and creditCardSummary before it fires
 * reloadEvent.
 */
package com.calvaren.b2CFinancialApp.ui.mycards

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import callback.ApiCallback
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.models.enums.CardLastSyncStatus
import com.calvaren.b2CFinancialApp.models.enums.DisplayBankAddScreen
import com.calvaren.b2CFinancialApp.models.mycards.MyCardsRoot
import com.calvaren.b2CFinancialApp.models.mytransactions.BankListDataTransactionsModel
import com.calvaren.b2CFinancialApp.models.retrofit.FailureModel
import com.calvaren.b2CFinancialApp.models.retrofit.adCampaign.AdCampaignResponse
import com.calvaren.b2CFinancialApp.models.retrofit.adCampaign.AdCampaignResponseFromSearch
import com.calvaren.b2CFinancialApp.models.retrofit.adCampaign.AdCampaignResponseItem
import com.calvaren.b2CFinancialApp.models.retrofit.adCampaign.AdCampaignSearchType
import com.calvaren.b2CFinancialApp.models.retrofit.allcreditcards.AllCreditCardsRequestModel
import com.calvaren.b2CFinancialApp.models.retrofit.allcreditcards.AllCreditCardsResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.allcreditcards.CreditCardSummaryItem
import com.calvaren.b2CFinancialApp.models.retrofit.allcreditcards.CreditCardSummaryList
import com.calvaren.b2CFinancialApp.models.retrofit.allcreditcards.CreditCardSummaryResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns.BankListDataCloud
import com.calvaren.b2CFinancialApp.room.AppDatabase
import com.calvaren.b2CFinancialApp.utils.setValue
import app.repository.AppConfig
import ui.dialog.DialogFaultModel
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.util.SingleLiveEvent
import app.network.service.AccountRemovalRequests
import app.network.service.AdCampaignRequests
import app.network.service.SessionPreferences

/**
 * In the code shown, context is used only to read the all-transactions label, and
 * appManagerService supplies every flag and id that refresh() branches on.
 */
class MyCardsViewModel(
    private val context: Context,
    private val db: AppDatabase,
    private val creditCardService: AccountRemovalRequests,
    private val appManagerService: SessionPreferences,
    private val adCampaignService: AdCampaignRequests,
) : BaseViewModel() {

    /**
     * Holds the last successful fetchAllCreditCards response, even when that response lists no
     * cards. It stays null until the first success.
     */
    var allCreditCardsResponse: AllCreditCardsResponseModel? = null
    /**
     * Stays NONE until a card load succeeds. It then becomes BankAdd for an empty card list, or
     * Cards otherwise.
     */
    var root = MyCardsRoot.NONE

    /**
     * Starts true, so the view shows loading before refresh() runs. Every branch of refresh() and
     * every callback below sets it back to false.
     */
    val loading = setValue(MutableLiveData(), true)
    /**
     * After a successful load, this list holds one entry per synced card and then a final summary
     * entry.
     */
    val transactionList: MutableList<BankListDataTransactionsModel> = ArrayList()
    val cardList: MutableList<BankListDataCloud> = ArrayList()
    /**
     * Built from the synced cards' details and the response's totalLimit. An empty card list
     * leaves the previous value in place.
     */
    var creditCardSummary: CreditCardSummaryResponseModel? = null
    /**
     * Set to true by both branches of a successful card load, whether or not the response has
     * cards.
     */
    val cardsAvailable = setValue(MutableLiveData(), false)
    val progressVisible = setValue(MutableLiveData(), false)

    /**
     * Receives the whole search response when it holds two or more adverts. campaignResult
     * receives a single advert or a fetched campaign instead.
     */
    private val searchResults = SingleLiveEvent<AdCampaignResponseFromSearch>()
    val searchResultsLive: LiveData<AdCampaignResponseFromSearch> = searchResults

    private val campaignResult = SingleLiveEvent<AdCampaignResponse>()
    val campaignResultLive: LiveData<AdCampaignResponse> = campaignResult

    /**
     * Fired after each successful card load, once root, the lists and allCreditCardsResponse are
     * updated, so observers can read them.
     */
    private val reloadEvent = SingleLiveEvent<Unit?>()
    val reloadEventLive: LiveData<Unit?> = reloadEvent

    private val bankAddEvent = SingleLiveEvent<Unit?>()
    val bankAddEventLive: LiveData<Unit?> = bankAddEvent

    private fun hasSearchKey(): Boolean = appManagerService.authToken.isNotEmpty()

    private fun hasAdvertId(): Boolean = appManagerService.deviceId.isNotEmpty()

    private fun shouldLoadAllCampaigns(): Boolean = appManagerService.isBiometricEnabled

    private fun shouldShowBankAdd(): Boolean = appManagerService.isLoggedIn

    /**
     * Called from refresh() with either deviceId or authToken as the value to fetch by. The
     * request runs in a new coroutine, and the outcome is reported only through the callback
     * below.
     */
    private fun loadAdCampaign(advertId: String, navigateToAdCampaignFragment: Boolean = false) {
        CoroutineScope(Dispatchers.IO).launch {
            adCampaignService.fetchAdCampaign(advertId, object : ApiCallback<AdCampaignResponseItem> {
                override fun onSuccess(response: AdCampaignResponseItem) {
                    campaignResult.setValue(response.data)
                    loading.setValue(false)
                }

                override fun onFailure(model: FailureModel?) {
                    loading.setValue(false)
                    // Drop the stored ids (the link's and the push's) so the next refresh takes
                    // another path
                    appManagerService.clearDeviceId()
                    appManagerService.clearSession()
                    // Because both ids are now empty, this call goes to a later branch. Without
                    // the clears it would request the same campaign again.
                    refresh()
                }
            })
        }
    }

    /**
     * Runs when refresh() finds no isLoggedIn flag, no deviceId and no authToken, but
     * isBiometricEnabled is set. The number of adverts found decides the next step.
     */
    private fun loadAllAdCampaigns() {
        CoroutineScope(Dispatchers.IO).launch {
            adCampaignService.searchAdCampaigns(
                AdCampaignSearchType.ALL,
                AppConfig.apiKey,
                object : ApiCallback<AdCampaignResponseFromSearch> {
                    override fun onSuccess(response: AdCampaignResponseFromSearch) {
                        // Number of adverts over all search groups
                        val totalCount = response.data.campaignAdvertSearchDtoList.sumOf { it.campaignAdvertList.size }
                        // For groups sized [0, 1, 0], the total is 1 and the single advert comes
                        // from the second group. For [2, 1], the total is 3 and the whole response
                        // goes to searchResults. With 0, the card load starts, and loading is
                        // cleared below while that load is still running.
                        when (totalCount) {
                            0 -> loadCreditCards()
                            1 -> {
                                val single = response.data.campaignAdvertSearchDtoList
                                    .first { it.campaignAdvertList.isNotEmpty() }
                                    .campaignAdvertList[0]
                                campaignResult.setValue(single)
                                // Clearing isLoggedIn makes later refresh() calls skip the
                                // bank-add branch.
                                appManagerService.isLoggedIn = false
                            }
                            else -> searchResults.setValue(response)
                        }
                        loading.setValue(false)
                    }

                    override fun onFailure(model: FailureModel?) {
                        faultDialog.setValue(DialogFaultModel(faultModel = model?.fault))
                        loading.setValue(false)
                    }
                }
            )
        }
    }

    /**
     * Reads the stored login token and requests all cards with it. It then rebuilds the lists from
     * the cards whose sync status equals CARD_DATA_DOWNLOAD_COMPLETED.state. Other cards are left
     * out of every list and total, though an empty response still switches root to BankAdd.
     */
    private fun loadCreditCards() {
        CoroutineScope(Dispatchers.IO).launch {
            // The database read runs on the IO dispatcher, off the caller's thread.
            val token = db.getDao().loadLoginResult().token
            // If the current session has no token, loading is reset and the coroutine ends with
            // no request and no callback.
            val request = token?.let(::AllCreditCardsRequestModel) ?: run {
                loading.postValue(false)
                return@launch
            }
            creditCardService.fetchAllCreditCards(request, object : ApiCallback<AllCreditCardsResponseModel> {
                override fun onSuccess(response: AllCreditCardsResponseModel) {
                    val details = mutableListOf<CreditCardSummaryItem>()
                    // Because the lists are cleared before either branch, an empty response also
                    // leaves both lists empty.
                    cardList.clear()
                    transactionList.clear()
                    when {
                        response.data.creditCards.isEmpty() -> {
                            root = MyCardsRoot.BankAdd
                            cardsAvailable.setValue(true)
                        }
                        else -> {
                            root = MyCardsRoot.Cards
                            cardsAvailable.setValue(true)
                            // The totals add up synced cards only. For example, synced cards with
                            // totalExpense 100.0 and 50.0 give the summary entry a pastAmount of
                            // 150.0.
                            var totalExpense = 0.0
                            var currentTermExpense = 0.0
                            // Collects each synced card's consumerCreditCardsID followed by a
                            // comma, so ids 12 and 34 give "12,34,".
                            var ids = ""
                            response.data.creditCards.forEach {
                                if (it.syncStatus?.lastSyncStatus == CardLastSyncStatus.CARD_DATA_DOWNLOAD_COMPLETED.state) {
                                    details.add(
                                        CreditCardSummaryItem(
                                            it.creditCardDetails?.remainingDebt,
                                            it.creditCardDetails?.currentTermExpense,
                                            it.creditCardType,
                                            it.creditCardDetails?.paymentDueDate,
                                            it.remainingDays,
                                        )
                                    )
                                }

                                // Like the check above, a card with a null syncStatus is skipped
                                // here. A completed card must also carry details
                                // with non-null totalExpense and currentTermExpense, and a
                                // non-null id.
                                if (it.syncStatus?.lastSyncStatus == CardLastSyncStatus.CARD_DATA_DOWNLOAD_COMPLETED.state) {
                                    totalExpense += it.creditCardDetails?.totalExpense!!
                                    currentTermExpense += it.creditCardDetails?.currentTermExpense!!
                                    ids += "${it.consumerCreditCardsID},"
                                    // cardList and transactionList are cleared at the start of
                                    // each successful load, so they hold only this response.
                                    cardList.add(
                                        BankListDataCloud(
                                            bankName = it.financialInstitutionName,
                                            creditCardType = it.creditCardType,
                                            creditCardId = it.consumerCreditCardsID,
                                            bankId = it.financialInstitutionId,
                                        )
                                    )
                                    transactionList.add(
                                        BankListDataTransactionsModel(
                                            bankName = it.financialInstitutionName,
                                            bankId = it.financialInstitutionId,
                                            creditCardId = it.consumerCreditCardsID!!,
                                            creditCardType = it.creditCardType,
                                            pastAmount = it.creditCardDetails?.totalExpense,
                                            currentAmount = it.creditCardDetails?.currentTermExpense,
                                            pointType = it.pointType,
                                            cardLogoUrl = it.cardLogoUrl
                                        )
                                    )
                                }
                            }
                            // Trims the trailing comma, so "12,34," becomes "12,34". With no
                            // synced cards, ids stays empty and the summary entry carries totals
                            // of 0.0. The summary entry appended next is always the last item in
                            // transactionList.
                            if (ids.endsWith(",")) ids = ids.substring(0, ids.length - 1)
                            // Summary entry covering all synced cards
                            transactionList.add(
                                BankListDataTransactionsModel(
                                    bankName = "",
                                    bankId = 0,
                                    creditCardId = ids,
                                    creditCardType = context.resources.getString(R.string.my_transactions_all_transactions),
                                    pastAmount = totalExpense,
                                    currentAmount = currentTermExpense,
                                    pointType = "",
                                    cardLogoUrl = ""
                                )
                            )
                            // progressVisible and creditCardSummary are set only when the response
                            // has cards.
                            progressVisible.setValue(true)
                            creditCardSummary =
                                CreditCardSummaryResponseModel(CreditCardSummaryList(details), response.data.totalLimit)
                        }
                    }
                    allCreditCardsResponse = response
                    loading.setValue(false)
                    // Fires only after root, the lists and allCreditCardsResponse hold this
                    // response, so an observer sees the whole result.
                    reloadEvent.call()
                }

                override fun onFailure(model: FailureModel?) {
                    // A fault code equal to AppConfig.sessionExpiredCode retries the load instead of
                    // showing the dialog, and every matching failure retries again.
                    if (model?.fault?.code != AppConfig.sessionExpiredCode) {
                        faultDialog.setValue(DialogFaultModel(faultModel = model?.fault))
                    } else {
                        // loadCreditCards() only launches a new coroutine and returns, so
                        // runBlocking does not wait for the retry's outcome.
                        runBlocking {
                            loadCreditCards()
                        }
                    }
                    // This runs after both a shown dialog and a started retry, so loading is false
                    // while a retry is still in flight.
                    loading.setValue(false)
                }
            })
        }
    }

    /**
     * Returns appManagerService.isBiometricPrompted as it is. No other method here reads or writes
     * that value.
     */
    fun hasPendingCards(): Boolean = appManagerService.isBiometricPrompted

    fun dismissBankAdd() {
        appManagerService.setLanguage(DisplayBankAddScreen.DONT_SHOW.data)
    }

    /**
     * Sets loading, then runs only the first branch whose check passes. The order is isLoggedIn, a
     * non-empty deviceId, a non-empty authToken, isBiometricEnabled, and otherwise the card load.
     * For example, with isLoggedIn true and a stored deviceId, only bankAddEvent fires. The order
     * matters because loadAdCampaign's failure handler clears stored values and calls this again
     * so that a later branch is reached.
     */
    fun refresh() {
        loading.setValue(true)
        when {
            shouldShowBankAdd() -> {
                bankAddEvent.call()
                loading.setValue(false)
            }
            hasAdvertId() -> loadAdCampaign(appManagerService.deviceId, navigateToAdCampaignFragment = true)
            hasSearchKey() -> loadAdCampaign(appManagerService.authToken)
            shouldLoadAllCampaigns() -> loadAllAdCampaigns()
            else -> loadCreditCards()
        }
    }
}
