/*
 * Shows the user's existing credit cards: a swipeable card list, a summary of total expense and
 * available limit with an animated progress bar and a two-page expense slider, and a header whose
 * icons fade as the app bar collapses. Data arrives through LiveData from a fragment-scoped view
 * model and is shared with other screens through an activity-scoped view model that holds the card
 * list, the selected card and one-shot flags. onViewCreated seeds creditCards from the shared
 * model and builds the views, and updateData rebuilds the same views when the view model publishes
 * a new card response. Several observers handle an event and then reset its value so a replayed
 * value does not trigger it twice, and many paths end by opening the add-card graph with
 * CardInfoAddFragmentArgs.
 */
package com.calvaren.b2CFinancialApp.ui.mycards.cardexist

import android.graphics.Canvas
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.maslak.calvaren.R
import app.databinding.FragmentCardExistsBinding
import com.calvaren.b2CFinancialApp.models.enums.BottomNavigationEnum
import com.calvaren.b2CFinancialApp.models.enums.EventDataTypes
import com.calvaren.b2CFinancialApp.models.mycards.cardaddverification.CardAddVerificationRoot
import com.calvaren.b2CFinancialApp.models.retrofit.adCampaign.AdCampaignResponseFromSearch
import com.calvaren.b2CFinancialApp.models.retrofit.allcreditcards.AllCreditCardsResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.allcreditcards.CreditCard
import com.calvaren.b2CFinancialApp.models.retrofit.notification.WorkOrderResultListResponse
import com.calvaren.b2CFinancialApp.models.retrofit.smartnotification.CreditCardList
import com.calvaren.b2CFinancialApp.ui.mycards.cardinfoadd.CardInfoAddFragmentArgs
import com.calvaren.b2CFinancialApp.utils.hide
import com.calvaren.b2CFinancialApp.utils.observeLiveData as observe
import com.calvaren.b2CFinancialApp.utils.show
import com.calvaren.b2CFinancialApp.utils.toCreditCardList
import com.calvaren.b2CFinancialApp.utils.viewBindingDelegate
import app.repository.AppConfig
import app.creditcards.CreditCardAdapter
import app.creditcards.ExpenseTabEnum
import app.creditcards.ExpensesTabFragment
import app.creditcards.FragmentTabAdapter
import app.util.AnalyticsTracker
import app.util.AnimationHelper
import app.util.AnimationType
import app.util.AppUtils
import app.util.LoaderDialogHolder
import app.util.PrefsStore
import it.xabaras.android.recyclerview.swipedecorator.RecyclerViewSwipeDecorator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.AppLogger
import app.creditcards2.CreditCardsViewModel

/**
 * The layout is passed to the base class constructor, and binding is bound to that same
 * fragment_card_exists layout.
 */
class MyExistCardFragment : CardsBaseFragment(R.layout.fragment_card_exists) {

    /**
     * Scoped to this fragment; supplies the LiveData observed in onViewCreated and the fetch calls
     * made from taps and swipes.
     */
    private val viewModel: MyExistCardViewModel by viewModels()
    /**
     * Scoped to the activity, so the card list, selected card and flags set here outlive this
     * fragment's view and are read by other screens of the same activity.
     */
    private val sharedViewModel: CreditCardsViewModel by activityViewModels()

    private val binding by viewBindingDelegate(FragmentCardExistsBinding::bind)

    /**
     * Card last tapped or swiped; onGatherAccessesSuccess copies it into the shared view model
     * when its result arrives.
     */
    private var selectedCard: CreditCard? = null
    /**
     * Latest response from updateData, passed as allCreditCards when the add-new-card flow opens;
     * null until a response has been applied.
     */
    private var cardsResponse: AllCreditCardsResponseModel? = null
    /**
     * Built from creditCards on a card tap and passed as updateCard to the add-card flow in
     * controlAccessible.
     */
    private var smartCardList: CreditCardList? = null

    /**
     * Source list for the adapter, swipe lookups, sync checks and the summary animation; it may
     * hold null entries, which the adapter never receives because of filterNotNull.
     */
    private var creditCards: List<CreditCard?> = ArrayList()

    private lateinit var adapterCardExistRecyclerViewAdapter: CreditCardAdapter
    /**
     * Suffix appended to every formatted amount on this screen.
     */
    private var currencyCode = "TL"
    private var lastSyncDate: String? = null
    private var totalExpense: Double = 0.0
    /**
     * Lets the expense animation loop keep running; cleared when the loop finishes, when a card is
     * tapped and in onDestroyView, and set again before each run.
     */
    private var isActive: Boolean = true
    /**
     * Remembers which fade set ran last so onAppBarOffsetChanged animates once per collapse and
     * once per expand.
     */
    private var isAppBarCollapsed = false

    private lateinit var animationHelper: AnimationHelper

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each observer receives the emitted value, which may be null, so every handler below
        // checks for null or true before acting.
        observe(viewModel.loadingLive, ::onProgressBarState)
        observe(viewModel.allRequestsDoneLive, ::controlAccessible)
        observe(viewModel.catalogLoadedLive, ::onAddNewCardClicked)
        observe(viewModel.saveCredentialsLive, ::onGatherAccessesSuccess)
        observe(viewModel.responseLive, ::updateData)
        observe(viewModel.catalogSelectedLive, ::navigateToCardInfoFragmentForUpdate)
        observe(viewModel.selectedTabLive, ::updateViewPagerCurrentTab)
        observe(viewModel.summaryReadyLive, ::updateCardSummary)
        observe(viewModel.cardsFetchedLive, ::clearConsumerBankAndCardList)
        observe(viewModel.cardsFinishedLive, ::updateConsumerBankCardList)
        observe(viewModel.notificationLive) { notificationsFetched(it as WorkOrderResultListResponse?) }
        observe(viewModel.unreadCountLive, ::notificationCountFetched)
        observe(viewModel.adCampaignLive, ::onAdvertsFetched)
        observe(viewModel.faultDialog, ::showDialogSafely)

        // Bind ViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        initBaseView()

        // Observe sharedViewModel for the summary event
        sharedViewModel.summaryState.observe(viewLifecycleOwner) { ready ->
            if (ready!!) {
                // Reset to false after the refresh so the same summary event does not refresh
                // again when the observer re-attaches and LiveData delivers its current value.
                viewModel.refreshCatalogs()
                sharedViewModel.summaryState.value = false
            }
        }

        // Sync initial data from sharedViewModel
        creditCards = sharedViewModel.allCards?.data?.creditCards?.toMutableList() ?: ArrayList()

        // The ad state from the shared model also decides, in setupExpenseSliderOrHide, whether
        // the expense slider is shown.
        viewModel.setAdState(sharedViewModel.adState)

        // Set before setupExpenseSliderOrHide so the progress loop may start; a run on an earlier
        // view may have cleared it.
        isActive = true
        setupExpenseSliderOrHide()

        // Cleared here and in updateData, and set again only by onGatherAccessesSuccess.
        AppConfig.isEmulator = false
        // No card is selected when the list opens; a tap, an update tap or a gathered access sets
        // one again.
        sharedViewModel.selectedCard = null

        // Builds the list from the seeded creditCards before checking for a pending add-card
        // navigation.
        refreshCardsUi()
        scheduleAddCardNavigation()
        viewModel.loadUnreadCount()

        // Must be created before bindViewListeners, because the app bar listener registered there
        // calls this helper on the first offset change.
        animationHelper = AnimationHelper(requireContext())

        bindViewListeners()

        // Navigate to the card details once when requested by the view model
        if (viewModel.isAppManagerEnabled()) {
            // Cleared before navigating so that coming back to this screen does not open the
            // details again.
            viewModel.setAppManagerFlag(false)
            navigateWithAction(CardExistDirections.actionToMyExistCardDetails())
        }
    }

    /**
     * Starting state of the views that only data shows later: the notification badge stays hidden
     * until notificationCountFetched has a count, and the syncing note until updateSyncingState
     * finds a card still syncing.
     */
    private fun initBaseView() {
        binding.includedCard.includedButtons.cardView.hide()
        binding.syncingLayout.hide()
    }

    /**
     * Sets up the ViewPager for card expense summary carousel.
     */
    private fun setupExpenseSlider() {
        // Both pages are the same fragment class; the serialized ExpenseTabEnum under
        // "selectedTab" is the only difference between them.
        val currentTermFragment: Fragment = ExpensesTabFragment().apply {
            arguments = Bundle().apply {
                putSerializable(
                    "selectedTab",
                    ExpenseTabEnum.CURRENT_TERM
                )
            }
        }
        val remainingDebtFragment = ExpensesTabFragment().apply {
            arguments = Bundle().apply {
                putSerializable(
                    "selectedTab",
                    ExpenseTabEnum.REMAINING_DEBT
                )
            }
        }
        val fragments = arrayListOf<Fragment>(currentTermFragment, remainingDebtFragment)

        // The page fragments are owned by the child fragment manager and follow the view
        // lifecycle, so they go away with this view.
        val adapter = FragmentTabAdapter(fragments, childFragmentManager, viewLifecycleOwner.lifecycle)

        binding.expenseViewPager.adapter = adapter

        binding.expenseViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // Runs only once the first visible page index is 1, the second page; nothing here
                // resets the height when going back to page 0.
                if (position > 0) {
                    // Falls back to the pager's first child view when the second page fragment has
                    // no view yet.
                    val currentView =
                        remainingDebtFragment.view ?: binding.expenseViewPager[0]
                    // Resize the pager to the measured height of the page
                    currentView.post {
                        // Measured at exactly the current width with unbounded height, which gives
                        // the height the page content asks for.
                        currentView.measure(
                            View.MeasureSpec.makeMeasureSpec(
                                currentView.width,
                                View.MeasureSpec.EXACTLY
                            ),
                            View.MeasureSpec.makeMeasureSpec(
                                0,
                                View.MeasureSpec.UNSPECIFIED
                            )
                        )
                        // Reassigning layoutParams requests a new layout pass; the check skips
                        // that on scroll callbacks where the height already matches.
                        if (binding.expenseViewPager.layoutParams.height != currentView.measuredHeight) {
                            binding.expenseViewPager.layoutParams =
                                (binding.expenseViewPager.layoutParams)
                                    .also { lp ->
                                        lp.height = currentView.measuredHeight
                                    }
                        }
                    }
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Swaps the header icon and which indicator is visible; INVISIBLE keeps the hidden
                // indicator's space so the row does not shift.
                when (position) {
                    0 -> {
                        binding.tabIcon.setImageDrawable(
                            resources.getDrawable(
                                R.drawable.ic_limit,
                                context?.theme
                            )
                        )
                        binding.debtIndicator.visibility = View.INVISIBLE
                        binding.walletIndicator.visibility = View.VISIBLE
                    }

                    1 -> {
                        binding.tabIcon.setImageDrawable(
                            resources.getDrawable(
                                R.drawable.ic_debt,
                                context?.theme
                            )
                        )
                        binding.debtIndicator.visibility = View.VISIBLE
                        binding.walletIndicator.visibility = View.INVISIBLE
                    }
                }
            }
        })

        // Empty configuration: tabs are created and kept in sync with the pager, but get no text
        // or icon here.
        TabLayoutMediator(binding.tabLayout, binding.expenseViewPager) { _, _ ->
        }.attach()
    }

    /**
     * Updates the total expense summary and available limit.
     */
    private fun bindCardSummary() {

        // Sums current-term expense plus remaining debt per card, e.g. 100.0 and 50.0 give 150.0;
        // a card without a current-term expense adds 0 even when it has remaining debt, and a
        // missing summary or list gives 0.0. The total paces the progress animation.
        this.totalExpense = viewModel.cardSummary?.creditCards?.creditCardList?.fold(0.0) { acc, card ->
            val expense = (card.currentTermExpense?.plus(card.remainingDebt ?: 0.0) ?: 0.0)
            acc + expense
        } ?: 0.0

        // The whole part is formatted and the decimals shown apart, padded to two digits: 1500.5
        // shows "1500" formatted and ",50 TL". Without a summary the limit texts keep their
        // previous values.
        viewModel.cardSummary?.totalSummary?.let { summary ->
            binding.limitAmount.text =
                AppUtils.formatWholeAmount(
                    "${summary.totalAvailableLimit}".substringBefore(
                        "."
                    )
                )
            // Unlike updateExpenseText, decimals longer than two digits are shown in full here.
            val decimalPart = "${summary.totalAvailableLimit}".substringAfter(".")
            binding.limitDecimal.text = if (decimalPart.length < 2) {
                ",${decimalPart}0 $currencyCode"
            } else {
                ",$decimalPart $currencyCode"
            }
        }
    }

    /**
     * Animates the expense progress bar over time.
     */
    private fun animateExpenseProgress() {
        // Without a summary nothing is animated and the bar keeps its value.
        viewModel.cardSummary?.totalSummary?.let { summary ->
            val maxProgress =
                100 - (summary.totalAvailableLimit / summary.totalLimit * 100).toInt()

            // maxProgress is the used share of the total limit in percent: 2500 available of 10000
            // gives 100 - 25 = 75. The coroutine runs on the main thread in its own scope rather
            // than the view's, so isActive is what stops it.
            CoroutineScope(Dispatchers.Main).launch {

                // Single card edge case
                if (creditCards.size == 1 && creditCards[0]?.syncStatus?.lastSyncStatus != "C") {
                    // One card whose status is not "C" keeps the bar at 0 and leaves the expense
                    // text untouched.
                    binding.progressBar.progress = 0
                    return@launch
                }

                // Per-step expense: with totalExpense 750 and maxProgress 75, each step adds 750 /
                // 75 * 4 = 40.
                val increment = (totalExpense.div(maxProgress)).times(4) // smooth pacing
                var loopIndex = 0
                var expenseProgress = 0.0

                // Steps by 5 every 250 ms: for maxProgress 75 the bar shows 5, 10 up to 70, then
                // the last step sets 75 and the exact total and clears isActive, which ends the
                // loop. When maxProgress is 0 or less the loop never runs.
                while (loopIndex < maxProgress && this@MyExistCardFragment.isActive) {
                    loopIndex += 5
                    if (loopIndex < maxProgress) {
                        binding.progressBar.progress = loopIndex
                        expenseProgress += increment
                        updateExpenseText(expenseProgress)
                    } else {
                        updateExpenseText(totalExpense)
                        binding.progressBar.progress = maxProgress
                        this@MyExistCardFragment.isActive = false
                    }
                    delay(250)
                }
            }
        }
    }

    /**
     * Sets up the card list and handles swipe-to-update.
     */
    private fun setupCardList() {
        // Without a context, when the fragment is not attached, the list is left as it was.
        val context = context ?: return

        // A new adapter is built on every refresh, so it always starts from the current non-null
        // cards.
        adapterCardExistRecyclerViewAdapter = CreditCardAdapter(context, creditCards.filterNotNull())

        with(binding.recyclerView) {
            adapter = adapterCardExistRecyclerViewAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }

        // Set item selection callback
        adapterCardExistRecyclerViewAdapter.onItemSelected = { _, card ->
            isActive = false
            selectedCard = card
            smartCardList = toCreditCardList(creditCards)
            // The tapped card is published for the details screen, which opens on the tap.
            sharedViewModel.selectedCard = card
            navigateWithAction(CardExistDirections.actionToMyExistCardDetails())
        }

        // Handle manual update for selected card
        adapterCardExistRecyclerViewAdapter.onUpdateItemSelected = { _, card ->
            AppLogger.log("card_add_item_clicked!!")
            isActive = false

            Handler(Looper.getMainLooper()).postDelayed({
                // Set inside the delayed run, 100 ms after the tap, right before the add-card
                // navigation; isActive was already cleared so the progress loop stops.
                sharedViewModel.selectedCard = card
                navigateWithAction(CardExistDirections.actionToAddCard())
            }, 100)
        }

        // Swipe-to-update logic
        val itemTouchHelperCallback =
            object : ItemTouchHelper.SimpleCallback(
                0,
                ItemTouchHelper.LEFT
            ) {
                // Reordering is not supported; only left swipes are enabled by the constructor
                // above.
                override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder
                ): Boolean = false

                // A swipe never removes a row: the card is recorded, accesses are fetched for it,
                // and notifyItemChanged redraws the row back in place.
                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                    val card = creditCards[viewHolder.bindingAdapterPosition]
                    selectedCard = card
                    if (card?.syncStatus?.lastSyncStatus == "C" && card != null) {
                        // A card without an access method id is still recorded but nothing is
                        // fetched; selectedCard set above is the card onGatherAccessesSuccess
                        // later publishes to the shared view model.
                        card.syncStatus?.accessMethodID?.let { accessMethodId ->
                            viewModel.fetchAccesses(accessMethodId.toInt())
                        }
                    }
                    adapterCardExistRecyclerViewAdapter.notifyItemChanged(viewHolder.bindingAdapterPosition)
                }

                override fun getSwipeDirs(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder
                ): Int {
                    // Allow swipe only for synced cards
                    val card = creditCards[viewHolder.bindingAdapterPosition]
                    // Returning 0 makes rows whose lastSyncStatus is not "C", and null cards,
                    // impossible to swipe; the rest get the LEFT direction from the constructor.
                    if (card?.syncStatus?.lastSyncStatus == "C") {
                        return super.getSwipeDirs(recyclerView, viewHolder)
                    }
                    return 0
                }

                override fun onChildDraw(
                    c: Canvas,
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    dX: Float,
                    dY: Float,
                    actionState: Int,
                    isCurrentlyActive: Boolean
                ) {
                    // The decorator paints the background and icon for the full finger distance
                    // while the row itself moves a third of it: a 300 px drag shifts the row by
                    // 100 px.
                    RecyclerViewSwipeDecorator.Builder(
                        c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive
                    )
                        .addBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.background_light_color
                            )
                        )
                        .addActionIcon(R.drawable.ic_swipe_update)
                        .create()
                        .decorate()
                    super.onChildDraw(c, recyclerView, viewHolder, dX / 3f, dY, actionState, isCurrentlyActive)
                }
            }

        ItemTouchHelper(itemTouchHelperCallback).attachToRecyclerView(binding.recyclerView)

        adapterCardExistRecyclerViewAdapter.updateCards(creditCards.filterNotNull())

    }

    /**
     * Updates the last successful sync timestamp.
     */
    private fun updateLastSyncDate() {
        // Keeps the oldest successful sync date among the cards
        var latest: String? = null
        // Cards synced at 500 and 300 in millis leave 300; a first card without a date is replaced
        // by the next card's date.
        for (card in creditCards) {
            val current = card?.syncStatus?.lastSuccessfulSyncDateTime ?: ""
            if (latest.isNullOrEmpty()) {
                latest = current
            } else {
                val latestMillis = AppUtils.parseIsoDateToMillis(latest)
                val currentMillis = AppUtils.parseIsoDateToMillis(current)
                if (latestMillis > currentMillis) {
                    latest = current
                }
            }
        }

        lastSyncDate = latest
        // With no cards latest stays null, lastSyncDate becomes null and the views and preferences
        // are left unchanged.
        latest?.let {
            val time = AppUtils.parseIsoDateToMillis(it)

            // The relative time text is saved in preferences under LAST_SYNC_DATE on every pass,
            // whichever branch below is taken.
            context?.let { context ->
                AppUtils.getTimeAgo(time, context)?.let { last ->
                    PrefsStore(context).putString("LAST_SYNC_DATE", last)
                }
                // An old date shows the warning bell instead of the text; the SHOW_WARNING_BELL
                // preference records which of the two is shown.
                if (AppUtils.isOlderThanDays(time)) {
                    binding.warningBell.visibility = View.VISIBLE
                    binding.lastUpdateText.visibility = View.GONE
                    PrefsStore(context).putBoolean("SHOW_WARNING_BELL", true)
                } else {
                    binding.warningBell.visibility = View.GONE
                    binding.lastUpdateText.text =
                        "${resources.getString(R.string.my_cards_exist_last_successful_update)} ${
                            AppUtils.getTimeAgo(
                                time,
                                context
                            )
                        }"
                    binding.lastUpdateText.visibility = View.VISIBLE
                    PrefsStore(context).putBoolean("SHOW_WARNING_BELL", false)
                }
            }
        }
    }

    /**
     * Updates the expense text display.
     */
    private fun updateExpenseText(amount: Double) {
        // Same split as the limit, but the decimals are cut to two digits without rounding:
        // 1234.567 gives "1234" formatted and ",56 TL", while 1234.5 gives ",50 TL".
        binding.expenseAmount.text = "${
            AppUtils.formatWholeAmount(amount.toString().substringBefore("."))
        }"

        val fracPart = amount.toString().substringAfter(".")

        binding.expenseDecimal.text = if (fracPart.length < 2) {
            ",${fracPart}0 $currencyCode"
        } else {
            ",${fracPart.substring(0, 2)} $currencyCode"
        }
    }

    /**
     * Handles main UI button listeners.
     */
    private fun bindClickListeners() {
        // Set again on every refreshCardsUi; setOnClickListener replaces the earlier listener, so
        // one tap still triggers one action.
        binding.includedCard.apply {
            iconCenter.setOnClickListener {
                navigateWithAction(CardExistDirections.actionToSettingsFragment())
            }
            iconEnd.setOnClickListener { viewModel.loadNotifications() }
            iconStart.setOnClickListener {
                viewModel.onRequestFinished()
            }
        }
    }

    /**
     * Opens the add-card flow, with the saved credentials when the bank keeps them.
     */
    private fun controlAccessible(isAccessible: Boolean?) {
        // Acts only on true; null and false are ignored.
        isAccessible?.takeIf { it }?.let {
            // The saved-credentials path needs both: the first access entry's saveCredentials must
            // be the string "true" and the authentication must carry a session id.
            if (viewModel.financialInstitutionAccesses?.financialInstitutionAccess?.firstOrNull()?.saveCredentials == "true" && viewModel.cardAuthentication?.sessionId != null) {
                // valueOf throws when SCAType matches no CardAddVerificationRoot constant; the
                // catch logs it and no navigation happens.
                try {
                    navigateToId(
                        R.id.action_to_home_to_add_card_graph, CardInfoAddFragmentArgs(
                            financialCatalog = viewModel.financialCatalog,
                            bankIdForVerification = viewModel.selectedToken ?: "",
                            bankNameForVerification = viewModel.financialCatalog?.financialInstitutionName ?: "",
                            bankLogoUrlForVerification = viewModel.accessToken ?: "",
                            verificationRoot = CardAddVerificationRoot.valueOf(viewModel.cardAuthentication!!.SCAType.toString()),
                            sessionId = viewModel.cardAuthentication!!.sessionId!!,
                            updateCard = smartCardList
                        ).toBundle()
                    )
                } catch (e: Exception) {
                    AppLogger.log("Saved credential error :  ${e.message}")
                }
            } else {
                // Without saved credentials only the catalog and the card to update are passed.
                navigateToId(
                    R.id.action_to_home_to_add_card_graph, CardInfoAddFragmentArgs(
                        financialCatalog = viewModel.financialCatalog,
                        updateCard = smartCardList
                    ).toBundle()
                )
            }
        }
    }

    /**
     * Shows or hides the expense slider based on data availability.
     */
    private fun setupExpenseSliderOrHide() {
        // The summary is bound and animated in every case except a single card not in status "C";
        // the slider also needs a non-null ad state, otherwise it is hidden while the summary is
        // still bound.
        if (!isSingleCardSyncable()) {
            bindCardSummary()
            animateExpenseProgress()
            if (sharedViewModel.adState != null) {
                binding.expenseSliderLayout.show()
                setupExpenseSlider()
                return
            }
        }
        binding.expenseSliderLayout.hide()
    }

    /**
     * Returns true if the only card is not synced.
     */
    private fun isSingleCardSyncable(): Boolean =
        creditCards.any { it?.syncStatus?.lastSyncStatus != "C" } && creditCards.size == 1

    /**
     * Sets view visibility based on syncing state.
     */
    private fun updateSyncingState() {
        // A null card counts as syncing, because its status is null and so not "C".
        val isSyncing = creditCards.any { it?.syncStatus?.lastSyncStatus != "C" }

        // Runs after updateLastSyncDate in refreshCardsUi, so while syncing it hides the
        // last-update text and bell that method may have just shown.
        if (isSyncing) {
            binding.syncingLayout.visibility = View.VISIBLE
            binding.lastUpdateText.visibility = View.GONE
            binding.warningBell.visibility = View.GONE
        } else binding.syncingLayout.visibility = View.GONE

        // The preference is written only when a context is available; the visibility above changes
        // either way.
        context?.let {
            PrefsStore(it).putBoolean("SHOW_UPDATING_CARD", isSyncing)
        }
    }

    /**
     * Sets up the adverts click and app bar listeners.
     */
    private fun bindViewListeners() {
        binding.includedCard.includedToolbar.cardView.setOnClickListener {
            onCardsToAdvertsClick(it)
        }

        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            onAppBarOffsetChanged(appBarLayout, verticalOffset)
        })
    }

    /**
     * Refreshes the cards view: list, last sync date, syncing state and click listeners.
     */
    private fun refreshCardsUi() {
        // Runs on first view creation and again after each new card response in updateData.
        setupCardList()

        updateLastSyncDate()

        updateSyncingState()

        bindClickListeners()
    }

    /**
     * Logs the analytics event and requests the ad campaigns.
     */
    private fun onCardsToAdvertsClick(view: View) {
        // The event is logged on the tap; navigation happens only when onAdvertsFetched receives
        // the campaigns.
        AnalyticsTracker.logEvent2(requireContext(), EventDataTypes.CARDS_TO_ADVERTS)

        viewModel.loadAdCampaigns()
    }

    /**
     * Handles App Bar collapse/expand animation logic.
     */
    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        when {
            // App bar just collapsed
            Math.abs(verticalOffset) > 0 && !isAppBarCollapsed -> {
                // Any non-zero offset counts as collapsed; the flag keeps these fades from
                // repeating on each further offset while scrolling.
                animationHelper.animate(
                    AnimationType.FADE_OUT_LEFT,
                    binding.includedCard.iconCenter
                )
                animationHelper.animate(
                    AnimationType.FADE_OUT_RIGHT,
                    binding.includedCard.iconEnd
                )
                animationHelper.animate(
                    AnimationType.FADE_OUT_RIGHT,
                    binding.includedCard.iconStart
                )
                animationHelper.animate(
                    AnimationType.FADE_OUT_RIGHT,
                    binding.includedCard.includedToolbar.cardView
                )

                // The notification badge is faded only when the view model reports unread
                // notifications.
                if (viewModel.hasUnreadNotifications()) {
                    animationHelper.animate(
                        AnimationType.FADE_OUT_RIGHT,
                        binding.includedCard.includedButtons.cardView
                    )
                }
                isAppBarCollapsed = true
            }

            // App bar just expanded
            verticalOffset == 0 && isAppBarCollapsed -> {
                // Only an offset of exactly 0 counts as expanded, so partly expanded positions
                // leave the icons faded out.
                animationHelper.animate(
                    AnimationType.FADE_IN_LEFT,
                    binding.includedCard.iconCenter
                )
                animationHelper.animate(
                    AnimationType.FADE_IN_RIGHT,
                    binding.includedCard.iconEnd
                )
                animationHelper.animate(
                    AnimationType.FADE_IN_RIGHT,
                    binding.includedCard.iconStart
                )
                animationHelper.animate(
                    AnimationType.FADE_IN_RIGHT,
                    binding.includedCard.includedToolbar.cardView
                )

                if (viewModel.hasUnreadNotifications()) {

                    animationHelper.animate(
                        AnimationType.FADE_IN_RIGHT,
                        binding.includedCard.includedButtons.cardView
                    )
                }
                isAppBarCollapsed = false
            }
        }
    }

    /**
     * Opens the add-card flow after a pending refresh or sync.
     */
    private fun scheduleAddCardNavigation() {
        when {
            // isRefreshing is checked first, so when both flags are set only the sync path runs
            // and ready stays set for a later call.
            sharedViewModel.isRefreshing -> {
                // Each flag is cleared before posting, so calls from onViewCreated and updateData
                // navigate once per flag.
                sharedViewModel.isRefreshing = false
                // Navigation runs 500 ms later on the main looper.
                Handler(Looper.getMainLooper()).postDelayed({
                    navigateToAddCardAfterSync()
                }, 500)
            }

            sharedViewModel.ready -> {
                sharedViewModel.ready = false
                Handler(Looper.getMainLooper()).postDelayed({
                    navigateToAddCardAfterUpdate()
                }, 500)
            }
        }
    }

    /**
     * Reached from scheduleAddCardNavigation when the ready flag was set; opens the add-card graph
     * with only the financial catalog.
     */
    private fun navigateToAddCardAfterUpdate() {
        navigateToId(
            R.id.action_to_home_to_add_card_graph, CardInfoAddFragmentArgs(
                financialCatalog = viewModel.financialCatalog
            ).toBundle()
        )
    }

    /**
     * Reached when isRefreshing was set; passes the same arguments as
     * navigateToAddCardAfterUpdate.
     */
    private fun navigateToAddCardAfterSync() {
        navigateToId(
            R.id.action_to_home_to_add_card_graph, CardInfoAddFragmentArgs(
                financialCatalog = viewModel.financialCatalog
            ).toBundle()
        )
    }

    /**
     * Refreshes overall credit card list (banks + campaigns).
     */
    private fun updateConsumerBankCardList(data: Boolean?) {
        // Acts on true and then writes false back, so the observer, which LiveData calls with the
        // current value when it re-attaches, does not add the banks and cards twice.
        if (data == true) {
            sharedViewModel.addBanksAndCards(viewModel.bankList, viewModel.transactionList)
            viewModel.cardsFinishedLive.value = false
        }
    }

    /**
     * Updates the card list and resets state after successful update.
     */
    private fun updateData(updatedData: AllCreditCardsResponseModel?) {
        // Repeats the card setup of onViewCreated with the new response, then sets responseLive to
        // null so a re-created view does not apply it again.
        updatedData?.let {
            creditCards = it.data.creditCards.toMutableList()
            cardsResponse = it
            AppConfig.isEmulator = false
            sharedViewModel.selectedCard = null
            refreshCardsUi()
            scheduleAddCardNavigation()
            viewModel.responseLive.value = null
        }
    }

    /**
     * Clears shared card data and resets the loading state.
     */
    private fun clearConsumerBankAndCardList(data: Boolean?) {
        // Same one-shot pattern as updateConsumerBankCardList, for clearing the shared lists.
        if (data == true) {
            sharedViewModel.clearLists()
            viewModel.cardsFetchedLive.value = false
        }
    }

    /**
     * Redirects user to AddCard flow for the selected card update.
     */
    private fun navigateToCardInfoFragmentForUpdate(isNavigate: Boolean?) {
        // Opens the add-card graph with only the financial catalog, like the delayed add-card
        // navigations.
        if (isNavigate == true) {
            navigateToId(
                R.id.action_to_home_to_add_card_graph,
                CardInfoAddFragmentArgs(financialCatalog = viewModel.financialCatalog).toBundle()
            )
        }
    }

    /**
     * Shows notification count badge if count > 0.
     */
    private fun notificationCountFetched(data: Int?) {
        // A count of 0 or null leaves the badge as it is: hidden by initBaseView unless an earlier
        // count showed it.
        data?.takeIf { it > 0 }?.let { value ->
            binding.includedCard.includedButtons.cardView.show()
            binding.includedCard.includedButtons.titleView.text = value.toString()
        }
    }

    /**
     * Handles "Add New Card" tap.
     */
    private fun onAddNewCardClicked(addNewCardClicked: Boolean?) {
        // Passes all catalogs and the latest card response, which is null until updateData has
        // applied one.
        if (addNewCardClicked == true) {
            navigateToId(
                R.id.action_to_home_to_add_card_graph, CardInfoAddFragmentArgs(
                    financialCatalogs = viewModel.financialCatalogs,
                    allCreditCards = cardsResponse
                ).toBundle()
            )
        }
    }

    /**
     * Navigates to notification fragment with data.
     */
    private fun notificationsFetched(data: WorkOrderResultListResponse?) {
        data?.let {
            navigateWithAction(CardExistDirections.actionToNotificationFragment(it))
        }
    }

    /**
     * Stores fetched ad campaign in shared VM and navigates to ad list.
     */
    private fun onAdvertsFetched(data: AdCampaignResponseFromSearch?) {
        // Stored even when null, and navigation to the list happens in either case.
        sharedViewModel.searchAdCampaign = data
        navigateWithAction(CardExistDirections.actionToAdCampaignListFragment(BottomNavigationEnum.MY_CARDS))
    }

    /**
     * Handles the gathered accesses result and fetches the catalog of the selected card's institution.
     */
    private fun onGatherAccessesSuccess(onSuccess: Int?) {
        // 0 means nothing to do. 1 and 2 set the saved-credentials flag (isRooted), and any other
        // non-zero value only starts the refresh (isEmulator).
        if (onSuccess == 0) return
        when (onSuccess) {
            1 -> AppConfig.isRooted = true
            2 -> AppConfig.isRooted = false
        }
        // Set on every non-zero result; onViewCreated and updateData clear it again.
        AppConfig.isEmulator = true
        // The card recorded on the last tap or swipe becomes the shared selection, and its
        // institution id, converted with toInt, selects the catalog to fetch.
        sharedViewModel.selectedCard = selectedCard
        sharedViewModel.selectedCard?.financialInstitutionId?.let { institutionId ->
            viewModel.fetchCatalogByInstitution(institutionId.toInt().toString(), selected = true)
        }
    }

    /**
     * Shows or hides the progress loader dialog.
     */
    private fun onProgressBarState(isInProgress: Boolean?) {
        // Any value other than true, including null, dismisses the loader; without a context
        // nothing is shown.
        if (isInProgress == true) {
            context?.let { LoaderDialogHolder.show(it, false) }
        } else {
            LoaderDialogHolder.dismiss()
        }
    }

    /**
     * Sets the view pager to the desired tab index.
     */
    private fun updateViewPagerCurrentTab(selectedTab: Int?) {
        // The pager holds two pages, so indices 0 and 1 select the current-term and remaining-debt
        // pages.
        selectedTab?.let { tab ->
            binding.expenseViewPager.currentItem = tab
        }
    }

    private fun updateCardSummary(isUpdateSummary: Boolean?) {
        // isActive is set again because the last animation run cleared it when it finished;
        // setupExpenseSliderOrHide then rebinds the summary and restarts the animation.
        if (isUpdateSummary == true) {
            isActive = true
            setupExpenseSliderOrHide()
        }

    }

    override fun onDestroyView() {
        // Cleared before the view goes so the progress loop, which is not tied to the view
        // lifecycle, stops at its next check.
        isActive = false
        super.onDestroyView()
    }
}
