package com.calvaren.b2CFinancialApp.ui.mytransactions

import android.os.Bundle
import android.view.View
import android.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.creditcards2.CreditCardsViewModel
import app.databinding.FragmentMyTransactionsBinding
import app.repository.AppConfig
import app.transactions.CardSelectionAdapter
import app.transactions.TransactionFilterState
import app.transactions.TransactionsAdapter
import app.util.AnalyticsTracker
import app.util.LoaderDialogHolder
import app.util.formatFixedDecimals
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.models.enums.BottomNavigationEnum
import com.calvaren.b2CFinancialApp.models.enums.EventDataTypes
import com.calvaren.b2CFinancialApp.models.mytransactions.BankListDataTransactionsModel
import com.calvaren.b2CFinancialApp.models.mytransactions.MyTransactionsButtonStates
import com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns.BankListDataCloud
import com.calvaren.b2CFinancialApp.models.retrofit.notification.WorkOrderResultListResponse
import com.calvaren.b2CFinancialApp.models.retrofit.transactions.TransactionObjNew
import com.calvaren.b2CFinancialApp.utils.observeLiveData
import com.calvaren.b2CFinancialApp.utils.setVisibleOrGone
import com.calvaren.b2CFinancialApp.utils.viewBindingDelegate

/**
 * Transactions screen: the cards to pick from, the current-term and past-term tabs, the total of
 * the selected cards, their points, a search box, and the paged transaction list. The cards come
 * from the activity-scoped CreditCardsViewModel that the cards screen fills; the filters come from
 * the activity-scoped TransactionFilterState that the filter screen and its calendar fill.
 */
class MyTransactionsFragment : Hilt_MyTransactionsFragment(R.layout.fragment_my_transactions) {

    private val viewModel by viewModels<MyTransactionsViewModel>()
    private val cardsViewModel by activityViewModels<CreditCardsViewModel>()
    private val filterState by activityViewModels<TransactionFilterState>()
    private val binding: FragmentMyTransactionsBinding by viewBindingDelegate(FragmentMyTransactionsBinding::bind)

    private lateinit var cardSelectionAdapter: CardSelectionAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        with(viewModel) {
            observeLiveData(isLoading, ::onLoadingChanged)
            observeLiveData(transactionList, ::onTransactionsChanged)
            observeLiveData(totalAmount, ::onTotalAmountChanged)
            observeLiveData(totalPoints, ::onTotalPointsChanged)
            observeLiveData(showEmptyMode, ::onEmptyModeChanged)
            observeLiveData(notifications, ::onNotificationsFetched)
            observeLiveData(unreadNotificationCount, ::onUnreadCountFetched)
            observeLiveData(refreshPage) { refreshTransactions() }
            observeLiveData(reloadPage) { openFilter() }
            observeLiveData(resetPage) { resetFilters() }
        }
        // The filters chosen on the filter screen apply from the first page.
        viewModel.transactionFilter = filterState.toTransactionFilter()
        setupCards()
        setupTermTabs()
        setupSearch()
        setupTransactionList()
        setupHeader()
        showFilterCount()
        viewModel.applyAllTransactions()
        viewModel.updateTotalAmount()
        viewModel.loadCardPoints()
        viewModel.resetPaging()
        viewModel.fetchTransactions(false)
        viewModel.loadUnreadCount()
        AnalyticsTracker.logEvent2(requireContext(), EventDataTypes.TRANSACTIONS_SHOW)
    }

    /**
     * Takes the synced cards and their expense entries from the shared cards state once per view
     * model, puts the all-cards entry first and lists the cards to pick from.
     */
    private fun setupCards() {
        if (viewModel.bankListDataCloud.isEmpty()) {
            viewModel.bankListDataCloud.addAll(cardsViewModel.banks.filterIsInstance<BankListDataCloud>())
            viewModel.bankListDataTransactionsModelList.addAll(
                cardsViewModel.cards.filterIsInstance<BankListDataTransactionsModel>()
            )
            if (viewModel.bankListDataCloud.isNotEmpty()) viewModel.ensureAllCardsItem()
            // See transactions on a card's details hands on the card's type: that card's chip is
            // picked, as a tap on it picks it; otherwise all cards, whatever an earlier visit picked.
            val handedOn = viewModel.bankListDataCloud.firstOrNull { it.creditCardId != "-1" && it.creditCardType == AppConfig.pendingMessage }
            AppConfig.pendingMessage = ""
            viewModel.bankListDataCloud.forEach { it.selected = if (handedOn == null) it.creditCardId == "-1" else it === handedOn }
            handedOn?.let { viewModel.onCardSelected(it) }
        }
        cardSelectionAdapter = CardSelectionAdapter(requireContext(), viewModel.bankListDataCloud) { card ->
            viewModel.resetPaging()
            viewModel.onCardSelected(card)
            viewModel.updateTotalAmount()
        }
        binding.transactionList.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.transactionList.adapter = cardSelectionAdapter
    }

    /**
     * itemBarCurrentTermTransactions and itemBarPastTransactions switch the term the list and the
     * total are for.
     */
    private fun setupTermTabs() {
        binding.dateText.setOnClickListener { selectTerm(MyTransactionsButtonStates.CURRENT_TERM) }
        binding.totalText.setOnClickListener { selectTerm(MyTransactionsButtonStates.PAST) }
        showSelectedTerm()
    }

    private fun selectTerm(state: MyTransactionsButtonStates) {
        if (viewModel.transactionSectionButtonState == state) return
        viewModel.transactionSectionButtonState = state
        showSelectedTerm()
        viewModel.updateTotalAmount()
        refreshTransactions()
    }

    private fun showSelectedTerm() {
        val current = viewModel.transactionSectionButtonState == MyTransactionsButtonStates.CURRENT_TERM
        val selected = ContextCompat.getColor(requireContext(), R.color.figma_primary)
        val unselected = ContextCompat.getColor(requireContext(), R.color.figma_text_color_dark)
        binding.dateText.setTextColor(if (current) selected else unselected)
        binding.totalText.setTextColor(if (current) unselected else selected)
    }

    private fun setupSearch() {
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                viewModel.transactionSearchText = query.orEmpty()
                refreshTransactions()
                binding.searchView.clearFocus()
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Clearing the box shows the unsearched list again.
                if (newText.isNullOrEmpty() && viewModel.transactionSearchText.isNotEmpty()) {
                    viewModel.transactionSearchText = ""
                    refreshTransactions()
                }
                return false
            }
        })
    }

    /**
     * The next page is asked for when the list is scrolled to its end and the server holds more.
     */
    private fun setupTransactionList() {
        binding.searchResultList.layoutManager = LinearLayoutManager(requireContext())
        binding.searchResultList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0 && !recyclerView.canScrollVertically(1) &&
                    viewModel.isLoading.value != true && viewModel.hasMoreTransactions()
                ) {
                    viewModel.fetchTransactions(true)
                }
            }
        })
    }

    /**
     * The bar's bell opens the notifications and its profile icon the settings. The unread badge
     * stays hidden until onUnreadCountFetched has a count.
     */
    private fun setupHeader() {
        binding.loadingState.includedButtons.cardView.setVisibleOrGone(false)
        binding.loadingState.iconEnd.setOnClickListener { viewModel.loadNotifications() }
        binding.loadingState.iconCenter.setOnClickListener {
            navigateWithOptionalReset(
                MyTransactionsFragmentDirections.actionToSettingsFragment(BottomNavigationEnum.MY_TRANSACTIONS)
            )
        }
        binding.filterIcon.setOnClickListener { openFilter() }
        binding.filterLayout.setOnClickListener { openFilter() }
    }

    /**
     * The badge next to the filter icon shows how many filters are set and hides at zero.
     */
    private fun showFilterCount() {
        val count = filterState.countActiveFilters()
        binding.balanceText.text = count.toString()
        binding.filterLayout.setVisibleOrGone(count > 0)
    }

    private fun refreshTransactions() {
        viewModel.resetPaging()
        viewModel.fetchTransactions(false)
    }

    private fun openFilter() {
        navigateWithOptionalReset(MyTransactionsFragmentDirections.actionToMyTransactionFilterFragment(), false)
    }

    private fun resetFilters() {
        filterState.resetAll()
        viewModel.transactionFilter = filterState.toTransactionFilter()
        showFilterCount()
        refreshTransactions()
    }

    private fun onLoadingChanged(loading: Boolean?) {
        if (loading == true) {
            context?.let { LoaderDialogHolder.show(it, false) }
        } else {
            LoaderDialogHolder.dismiss()
        }
    }

    private fun onTransactionsChanged(transactions: ArrayList<Any>?) {
        val list = transactions?.filterIsInstance<TransactionObjNew>() ?: emptyList()
        // A loaded page replaces the adapter; the scroll position is kept across the swap.
        val scrollState = binding.searchResultList.layoutManager?.onSaveInstanceState()
        binding.searchResultList.adapter =
            TransactionsAdapter(requireContext(), list, viewModel.bankListDataTransactionsModelList)
        binding.searchResultList.layoutManager?.onRestoreInstanceState(scrollState)
        // "No transactions found" shows only when cards exist and the answer held none.
        val noTransactions = list.isEmpty() && viewModel.bankListDataCloud.isNotEmpty()
        binding.resultGroup.setVisibleOrGone(noTransactions)
        binding.emptyText.setVisibleOrGone(noTransactions)
        binding.searchResultList.setVisibleOrGone(list.isNotEmpty())
    }

    /**
     * Whole part and kuruş are shown apart: 1234.5 becomes "1.234" and ",50".
     */
    private fun onTotalAmountChanged(total: Float?) {
        val text = formatFixedDecimals((total ?: 0f).toDouble(), 2)
        binding.amountText.text = text.substringBefore(",")
        binding.currencyText.text = ",${text.substringAfter(",")} TL"
    }

    private fun onTotalPointsChanged(points: String?) {
        binding.titleText.text = points
    }

    /**
     * Empty mode is the no-card state: the card list, tabs and transactions give way to it.
     */
    private fun onEmptyModeChanged(empty: Boolean?) {
        val noCards = empty == true
        binding.emptyGroup.setVisibleOrGone(noCards)
        binding.transactionList.setVisibleOrGone(!noCards)
        binding.footerLayout.setVisibleOrGone(!noCards)
    }

    /**
     * Shows the header's badge with the unread count when it is above 0, as the cards screen does.
     */
    private fun onUnreadCountFetched(count: Int?) {
        count?.takeIf { it > 0 }?.let {
            binding.loadingState.includedButtons.cardView.setVisibleOrGone(true)
            binding.loadingState.includedButtons.titleView.text = it.toString()
        }
    }

    private fun onNotificationsFetched(data: Any?) {
        (data as? WorkOrderResultListResponse)?.let {
            navigateWithOptionalReset(
                MyTransactionsFragmentDirections.actionToNotificationFragment(it, BottomNavigationEnum.MY_TRANSACTIONS)
            )
        }
    }
}
