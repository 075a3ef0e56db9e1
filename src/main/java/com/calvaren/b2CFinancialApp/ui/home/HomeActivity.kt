/*
 * Hosts the signed-in screens by tying a navigation host to a bottom bar, showing that bar only on
 * eight top-level destinations, and reacting to home view model LiveData for logout, card sync
 * results and fault dialogs. A card sync result becomes a bottom sheet at once if the activity is
 * started, or is flagged and replayed in onResume. AppForegroundMonitor is registered and started
 * on each resume, stopped on pause, reset on user interaction and on destination changes, paused
 * on the connection steps screen and released on destroy. The SMS receiver held in banksState is
 * registered when that LiveData emits and unregistered on the consent result or on destroy.
 */
package com.calvaren.b2CFinancialApp.ui.home

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.models.enums.EventDataTypes
import com.calvaren.b2CFinancialApp.models.retrofit.FaultModel
import com.calvaren.b2CFinancialApp.ui.mainactivity.MainActivity
import com.calvaren.b2CFinancialApp.utils.observeLiveData
import bottomsheet.BottomSheetStatus
import app.adapters.MyCampaignsSharedViewModel
import app.ui.cards.HintsViewModel
import app.creditcards2.CreditCardsViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityHomeBinding
import ui.dialog.BottomSheetType
import ui.dialog.DialogFaultModel
import app.util.AnalyticsTracker
import app.util.AppForegroundMonitor
import app.util.AppUtils
import logging.AppLogger
import app.transactions.TransactionFilterState

/**
 * Registered with AppForegroundMonitor in onResume as its ForegroundListener, so the monitor
 * drives onStateChanged.
 */
@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity(), AppForegroundMonitor.ForegroundListener {

    /**
     * Assigned in onCreate; bottomNavHeight and the bar helpers throw
     * UninitializedPropertyAccessException if reached earlier.
     */
    private lateinit var binding: ActivityHomeBinding
    /**
     * Each view model is activity-scoped through viewModels(), so it outlives configuration
     * changes and lasts until the activity finishes.
     */
    private val homeViewModel: HomeViewModel by viewModels()
    /**
     * Carries the one-shot flags this activity reads and clears: catalogState, banksState,
     * cardsState, summaryState, filterType, searchQuery and loaded.
     */
    private val navigationViewModel: CreditCardsViewModel by viewModels()
    private val cardViewModel: HintsViewModel by viewModels()
    private val analysisViewModel: MyCampaignsSharedViewModel by viewModels()
    private val connectionViewModel: TransactionFilterState by viewModels()

    // Set when a card update result arrives while the activity is not started; shown on resume
    private var pendingBottomSheet: Boolean = false
    /**
     * When true at onResume it is cleared and logOut is called.
     */
    private var resumeRefresh = false
    /**
     * Holds 0 until the first destination change, then the latest destination;
     * showCardUpdateResultFragment reads it to skip the sheet on the connection steps screen.
     */
    private var currentDestinationId: Int = 0
    /**
     * Null until the first navigation; the item listener compares it to skip re-navigating to the
     * current tab, and selectCardsTab uses it to choose between switching tabs and posting
     * summaryState.
     */
    private var selectedNavItemId: Int? = null
    override val isInForeground: Boolean
        get() = true

    /**
     * Only FOREGROUND opens the timeout dialog; every other state is ignored.
     */
    override fun onStateChanged(timeoutType: AppForegroundMonitor.AppState) {
        when (timeoutType) {
            AppForegroundMonitor.AppState.FOREGROUND -> showSessionTimeoutDialog()
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.viewModel = homeViewModel

        // A missing key yields the empty default, which is still forwarded; only a non-empty id
        // jumps straight to the cards screen.
        intent.extras?.let { extras ->
            val advertId = extras.getString("campaignAdvertId", "")
            homeViewModel.setAdvertiseId(advertId)
            if (advertId.isNotEmpty()) {
                findNavController(R.id.fragment).navigate(R.id.myCardsFragment)
            }
        }

        // logOutSuccess and multipleLogin lead to the same MainActivity restart through separate
        // handlers.
        observeLiveData(homeViewModel.logOutSuccess, ::onLogout)
        observeLiveData(homeViewModel.syncStatus, ::showCardUpdateResultFragment)
        observeLiveData(homeViewModel.faultDialog, ::showDialog)
        observeLiveData(homeViewModel.multipleLogin, ::onLogOutListen)
        observeLiveData(homeViewModel.proceedBottomSheetEvent, ::onProceedBottomSheet)
        with(navigationViewModel) {
            // selectCardsTab resets catalogState to false, so each true value is acted on once.
            catalogState.observe(this@HomeActivity) { selectCardsTab(it) }
            // banksState holds a broadcast receiver; the same value is later passed to
            // unregisterReceiver.
            banksState.observe(this@HomeActivity) { registerSmsReceiver(it) }
        }

        with(binding) {
            val navController = findNavController(R.id.fragment)
            // The item listener set below replaces the one this call installs, so tab taps go
            // through the custom navigate call while the bar's checked item still follows
            // destination changes.
            homeBottomNavBar.setupWithNavController(navController)
            navController.addOnDestinationChangedListener { _, destination, _ ->
                currentDestinationId = destination.id
                // The bar is visible only for the eight listed destinations and hidden for any
                // other.
                when (destination.id) {
                    R.id.cardExistFragment,
                    R.id.loanApplyResultFragment,
                    R.id.loanMainFragment,
                    R.id.myAnalysisFragment,
                    R.id.myCampaignsFragment,
                    R.id.myCardEmptyFragment,
                    R.id.myCardsFragment,
                    R.id.myTransactionsFragment -> showBottomNav()

                    else -> hideBottomNav()
                }
                // The timer pauses while on the connection steps screen; on any other destination
                // it restarts, and a pending card update re-subscribes consumers.
                if (destination.id == R.id.connectionStepsFragment) {
                    AppForegroundMonitor.getInstance().stopTimer()
                } else {
                    AppForegroundMonitor.getInstance().resetTimer()
                    if (homeViewModel.hasPendingCardUpdate()) {
                        homeViewModel.observeConsumers()
                    }
                }
                // Leaving both campaign screens clears every filter event and result, so returning
                // to campaigns starts unfiltered.
                if (destination.id != R.id.myCampaignsFragment && destination.id != R.id.myCampaignsFilter) {
                    with(analysisViewModel) {
                        filterResult().value = null
                        closeEvent().value = false
                        applyEvent().value = false
                        resetEvent().value = false
                        setFilterApplied(false)
                        filterResult().value = null
                    }
                }
                // The hint position goes back to 0 except on the analysis screen and its bottom
                // sheet.
                if (destination.id != R.id.myAnalysisFragment && destination.id != R.id.bottomSheetFragment) {
                    cardViewModel.selectedPosition.value = 0
                }
                // Non-tab destinations keep whatever item the bar still shows as selected.
                selectedNavItemId = if (destination.id == R.id.myCardsFragment) {
                    R.id.myCardsFragment
                } else {
                    homeBottomNavBar.selectedItemId
                }
                // Runs on every destination change, so no keyboard carries over between screens.
                AppUtils.hideKeyboard(this@HomeActivity)
            }
            homeBottomNavBar.setOnItemSelectedListener {
                // Example: with selectedNavItemId at myCardsFragment, tapping the cards tab
                // navigates nowhere, but true is still returned so the item stays checked.
                if (selectedNavItemId == null || selectedNavItemId != it.itemId) {
                    selectedNavItemId = it.itemId
                    navController.navigate(it.itemId)
                }

                true
            }
        }
    }

    /**
     * The positive button calls logOut on the home view model.
     */
    private fun showSessionTimeoutDialog() {
        showDialog(
            DialogFaultModel(
                FaultModel(
                    message = getString(R.string.session_time_out_popup_message)
                ),
                positiveListener = View.OnClickListener {
                    homeViewModel.logOut()
                }
            )
        )

    }

    /**
     * Drops the SMS receiver so it does not stay registered after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        AppForegroundMonitor.getInstance().release()
        unregisterSmsReceiver()
    }

    /**
     * Pairs with onActivityStarted in onResume, so the monitor sees each stop before the activity
     * pauses.
     */
    override fun onPause() {
        AppForegroundMonitor.getInstance().onActivityStopped()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Registration happens on every resume, before the monitor is told the activity started.
        AppForegroundMonitor.getInstance().register(this)
        AppForegroundMonitor.getInstance().onActivityStarted()
        // Replays the sheet deferred by showCardUpdateResultFragment; clearing the flag first
        // makes it show once. SHOW logs the analytics event and uses the success text, NOT_SHOW
        // uses the error text, and any other value uses the success text without logging.
        if (pendingBottomSheet) {
            pendingBottomSheet = false
            val description = when (navigationViewModel.filterType) {
                BottomSheetStatus.SHOW -> {
                    AnalyticsTracker.logEvent2(
                        this,
                        EventDataTypes.ADD_CARD_SUCCESS_BOTTOM_SHEET_SHOW
                    )
                    getString(R.string.card_added_bottom_sheet_description)
                }

                BottomSheetStatus.NOT_SHOW -> getString(R.string.can_not_take_your_car_information)

                else -> getString(R.string.card_added_bottom_sheet_description)
            }
            showDialog(DialogFaultModel(
                dialogViewType = BottomSheetType.BOTTOM_SHEET,
                faultModel = FaultModel(
                    message = description
                ),
                titleResId = R.string.card_added_bottom_sheet_title,
                positiveButtonMessageResId = R.string.card_added_bottom_sheet_positive,
                negativeButtonMessageResId = R.string.my_cards_add_card_info_dismiss,
                positiveListener = View.OnClickListener {
                    homeViewModel.onBottomSheetPositiveClick()
                },
                cancelable = true
            ))
        }
        if (resumeRefresh) {
            resumeRefresh = false
            homeViewModel.logOut()
        }
        // One-shot request to open the cards screen, cleared before navigating so it fires once.
        if (navigationViewModel.loaded) {
            navigationViewModel.loaded = false
            findNavController(R.id.fragment).navigate(R.id.myCardsFragment)
        }
    }

    /**
     * The argument is ignored; setting catalogState true hands the work to selectCardsTab.
     */
    private fun onProceedBottomSheet(nonNullObject: Void?) {
        navigationViewModel.catalogState.value = true
    }

    /**
     * Writing null to syncStatus at the end re-fires this observer with null, which this early
     * return ignores.
     */
    private fun showCardUpdateResultFragment(binder: Boolean?) {
        if (binder == null) {
            return
        }
        // true stores the updated-data text and SHOW; false stores the fetch-error text and
        // NOT_SHOW, which onResume reads if the sheet is deferred.
        if (binder) {
            navigationViewModel.searchQuery =
                getString(R.string.bottom_sheet_you_can_see_updated_data_cards_section)
            navigationViewModel.filterType = BottomSheetStatus.SHOW
        } else if (!binder) {
            navigationViewModel.searchQuery = getString(R.string.bottom_sheet_card_fetching_error)
            navigationViewModel.filterType = BottomSheetStatus.NOT_SHOW
        }
        // When isStarted() is false, only pendingBottomSheet is set and onResume shows the sheet
        // later.
        if (isStarted()) {
            // On the connection steps screen the sheet is neither shown nor deferred, though the
            // stored status is still updated.
            if (currentDestinationId != R.id.connectionStepsFragment) {
                val description = when (navigationViewModel.filterType) {
                    BottomSheetStatus.SHOW -> {
                        AnalyticsTracker.logEvent2(
                            this,
                            EventDataTypes.ADD_CARD_SUCCESS_BOTTOM_SHEET_SHOW
                        )
                        getString(R.string.card_added_bottom_sheet_description)
                    }

                    BottomSheetStatus.NOT_SHOW -> getString(R.string.can_not_take_your_car_information)

                    else -> getString(R.string.card_added_bottom_sheet_description)
                }
                showDialog(
                    DialogFaultModel(
                        dialogViewType = BottomSheetType.BOTTOM_SHEET,
                        faultModel = FaultModel(
                            message = description
                        ),
                        positiveListener = View.OnClickListener {
                            homeViewModel.onBottomSheetPositiveClick()
                        },
                        titleResId = R.string.card_added_bottom_sheet_title,
                        positiveButtonMessageResId = R.string.card_added_bottom_sheet_positive,
                        negativeButtonMessageResId = R.string.my_cards_add_card_info_dismiss,
                        cancelable = true
                    )
                )
            }
        } else {
            pendingBottomSheet = true
        }
        // This cleanup runs for every non-null result, whichever branch was taken above.
        homeViewModel.setPendingCardUpdate(false)
        homeViewModel.unsubscribeConsumers()
        homeViewModel.syncStatus.value = null
    }

    /**
     * Clearing banksState after unregistering makes a second call a no-op.
     */
    private fun unregisterSmsReceiver() {
        val br = navigationViewModel.banksState.value
        if (br != null) {
            unregisterReceiver(br)
            navigationViewModel.banksState.value = null
        }
    }

    // Result of the SMS consent screen
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 2 is handled, and the receiver is unregistered whether or not the user
        // approved.
        if (requestCode == 2) {
            unregisterSmsReceiver()
            if (resultCode == RESULT_OK && data != null) {
                val verificationCode =
                    data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE) ?: return
                // The parsed code goes to cardsState.
                navigationViewModel.cardsState.value = AppUtils.parseSmsCode(verificationCode)
            }
        }
    }

    /**
     * Reads 0 until the bar has been laid out.
     */
    val bottomNavHeight
        get() = binding.homeBottomNavBar.height

    private fun hideBottomNav() {
        with(binding) {
            homeBottomNavBar.visibility = View.GONE
        }
    }

    /**
     * Only true acts; resetting catalogState first makes the re-fire with false return here. If
     * the cards tab is not selected, setting selectedItemId runs the item listener, which
     * navigates; if it already is, summaryState is posted instead.
     */
    private fun selectCardsTab(isClicked: Boolean?) {
        if(isClicked != true) {
            return
        }
        navigationViewModel.catalogState.value = false
        with(binding) {
            val selectedId = selectedNavItemId
            if (selectedId == null || selectedId != R.id.myCardsFragment) {
                homeBottomNavBar.selectedItemId = R.id.myCardsFragment
            } else {
                navigationViewModel.summaryState.postValue(true)
            }
        }
    }
    private fun showBottomNav() {
        with(binding) {
            homeBottomNavBar.visibility = View.VISIBLE
        }
    }

    /**
     * Only true restarts at MainActivity with FLAG_ACTIVITY_CLEAR_TOP and finishes this activity
     * through finishAndStart.
     */
    private fun onLogout(bo: Boolean?) {
        if (bo != true) return
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        finishAndStart(intent)
    }

    /**
     * Same restart as onLogout, driven by multipleLogin.
     */
    private fun onLogOutListen(bo: Boolean?) {
        if (bo != true) return
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        finishAndStart(intent)
    }

    /**
     * Any touch or key event restarts the session timer.
     */
    override fun onUserInteraction() {
        super.onUserInteraction()
        AppForegroundMonitor.getInstance().resetTimer()
    }

    /**
     * After a 100 ms delay on the main looper, it requests review info, then launches the flow
     * with it; a failed request goes to Crashlytics.
     */
    fun scheduleReviewRequest() {
        Handler(Looper.getMainLooper()).postDelayed({
            val reviewManager = ReviewManagerFactory.create(this)
            val request = reviewManager.requestReviewFlow()
            request.addOnCompleteListener { req ->
                if (req.isSuccessful) {
                    val reviewInfo = req.result
                    val flow = reviewManager.launchReviewFlow(this, reviewInfo)
                    flow.addOnCompleteListener { flowResult ->
                        AppLogger.d(flowResult.isSuccessful.toString())
                    }
                } else {
                    FirebaseCrashlytics.getInstance().recordException(req.exception as ReviewException)
                }
            }
        }, 100)
    }

}
