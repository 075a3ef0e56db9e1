/*
 * Shows loan offers for an entered amount and term, lets the user change either and query again,
 * and can narrow the offers to the user's banks. initArguments seeds the fragment-scoped view
 * model from the navigation arguments, or from the activity-scoped LoanViewModel when an argument
 * is empty. It then either fills the items from a passed response or starts a load.
 * loanCompleteLiveData drives onLoanFind, which builds or refreshes the list adapter. In this code
 * viewModel.loanMonth carries the dotted amount text and viewModel.loanCount the month count; both
 * edit boxes write the amount through formatAmountInput, and a new term arrives through
 * progressLiveData.
 */
package com.calvaren.b2CFinancialApp.ui.loanapply.loanapplyresult

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.transition.Slide
import android.transition.TransitionManager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.creditcards2.CreditCardsViewModel
import app.loans.list.LoanListAdapter
import logging.AppLogger
import app.util.AnalyticsTracker
import app.util.AppUtils
import app.util.LoaderDialogHolder
import com.github.iielse.switchbutton.SwitchView
import com.maslak.calvaren.R
import app.databinding.LoanApplyResultBinding as FragmentApplyLoanResultBinding
import com.calvaren.b2CFinancialApp.models.enums.AdCampaignDetailNavigationEnum
import com.calvaren.b2CFinancialApp.models.enums.EventDataTypes
import com.calvaren.b2CFinancialApp.models.retrofit.FaultModel
import com.calvaren.b2CFinancialApp.models.retrofit.adCampaign.AdCampaignResponse
import com.calvaren.b2CFinancialApp.models.retrofit.loanapplication.LoanResponseItem
import com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns.BankListDataCloud
import ui.dialog.BottomSheetType
import ui.dialog.DialogFaultModel
import com.calvaren.b2CFinancialApp.ui.home.HomeActivity
import com.calvaren.b2CFinancialApp.ui.loanapply.LoanApplyFragmentDirections
import com.calvaren.b2CFinancialApp.ui.loanapply.loanapplyresult.LoanApplyResultDirections as LoanApplyResultFragmentDirections
import com.calvaren.b2CFinancialApp.utils.hide
import com.calvaren.b2CFinancialApp.utils.makeInvisible
import com.calvaren.b2CFinancialApp.utils.observeLiveData
import com.calvaren.b2CFinancialApp.utils.show
import com.calvaren.b2CFinancialApp.utils.viewBindingDelegate
import loan.ui.LoanViewModel
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * The layout resource is passed to the generated base class. The views are reached through
 * binding, which the delegate binds to that layout.
 */
class LoanApplyResultFragment : Hilt_LoanApplyResultFragment(R.layout.fragment_apply_loan_result) {

    private val binding by viewBindingDelegate(FragmentApplyLoanResultBinding::bind)
    /**
     * Scoped to this fragment, so the amount, term and loaded items live only as long as this
     * screen's back stack entry.
     */
    private val viewModel: LoanApplyResultViewModel by viewModels()
    private lateinit var loansRecyclerViewAdapter: LoanListAdapter
    /**
     * Activity-scoped, so it is shared with other screens: it supplies the user's bank list for
     * the filter and receives the campaign opened from a list row.
     */
    private val sharedViewModel: CreditCardsViewModel by activityViewModels()
    /**
     * Activity-scoped holder for the header and footer texts, the chosen term (progressLiveData)
     * and the row passed on to the fast credit screen.
     */
    private val loanAmountViewModel: LoanViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.run {
            viewModel.run {
                // The three streams drive, in turn, the loader dialog, the switch between the list
                // and the no-credit layout, and the fault dialogs.
                this@LoanApplyResultFragment.observeLiveData(loadingLiveData, ::onProgressState)
                this@LoanApplyResultFragment.observeLiveData(loanCompleteLiveData, ::onLoanFind)
                this@LoanApplyResultFragment.observeLiveData(dialogFault, ::showDialogSafely)
            }

            // Fires when a new term is chosen. If progressLiveData already holds a value, LiveData
            // also delivers it once this view's lifecycle starts, so returning to the screen
            // reloads and logs a resend event as well.
            loanAmountViewModel.progressLiveData.observe(viewLifecycleOwner) { monthCount ->
                viewModel.loanCount = monthCount.toString()
                binding.tvMonthCount.text = monthCount.toString()
                viewModel.loadLoanResults()
                sendResendEvent()
            }

            // Restores the refresh icon, which its click handler dims to 0.5 before opening the
            // term dialog.
            loanAmountViewModel.loadingLiveData.observe(viewLifecycleOwner) {
                binding.ivRefresh.alpha = 1f
            }

            // Back always goes to the loan main destination rather than simply popping this
            // screen.
            setBackPressHandler {
                navigateWithOptionalReset(LoanApplyResultFragmentDirections.actionToLoanMain())
            }

            binding.run {
                lifecycleOwner = viewLifecycleOwner
                this.viewModel = this@LoanApplyResultFragment.viewModel
            }

            // The order matters: setupAmountInputs reads viewModel.loanMonth and loanCount, which
            // initArguments fills first.
            initArguments()
            setupAmountInputs()
            applyListMargins()

            // Log Loan Result Page Screen
            AnalyticsTracker.logEvent2(requireContext(), EventDataTypes.LOAN_RESULT_PAGE_SHOW);
        }
    }

    private fun populateLoanList() {
        // The first completed load of a view builds the adapter and its scroll listener. Later
        // loads only push the new items and resync the input fields, so listeners never stack up.
        if (::loansRecyclerViewAdapter.isInitialized && binding.recyclerView.adapter === loansRecyclerViewAdapter) {
            // A recreated view has a new RecyclerView, so the identity check fails there and the
            // else branch rebuilds the adapter even though the field is already set.
            viewModel.loanItemsLiveData.value?.let { items ->
                loanAmountViewModel.setHeaderText(viewModel.loanCount)
                loanAmountViewModel.setFooterText(viewModel.loanMonth.replace(".", ""))

                binding.editTextViewCreditAmountCount.setText(viewModel.loanMonth)
                binding.tvMonthCount.setText(viewModel.loanCount)

                binding.editTextCreditAmountCountMin.setText(viewModel.loanMonth)
                binding.tvAmountMonthList.setText(viewModel.loanCount)

                // Each fresh result starts unfiltered, so the switch is set off before the full
                // list is pushed.
                binding.switchFilter.toggleSwitch(false)
                loansRecyclerViewAdapter.updateLoans(items)
            }
        } else {
            // No adapter is created while loanItemsLiveData has no value, so the filter switch and
            // later loads leave the list untouched until a list arrives.
            viewModel.loanItemsLiveData.value?.let { items ->
                loansRecyclerViewAdapter = LoanListAdapter(requireContext(),
                    items,
                    { clicked ->
                        // Navigate to loan campaign details
                        openCampaignDetail(clicked)
                    },
                    { clicked ->
                        // Navigate to the bank web page
                        navigateWithOptionalReset(LoanApplyResultFragmentDirections.actionToAdCampaignNavigate(
                            bankDirectionUrl = clicked.bankDirectionUrl,
                            applicationLink = clicked.applicationLink,
                            advertiseId = "-1"
                        ))
                    },
                    { clicked ->
                        loanAmountViewModel.loanResponseItem = clicked
                        // The clicked row is stored on the activity-scoped view model before
                        // navigating, because the fast credit route itself carries no arguments.
                        navigateWithOptionalReset(LoanApplyResultFragmentDirections.actionToFastCredit())
                    })

                binding.recyclerView.apply {
                    adapter = loansRecyclerViewAdapter
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

                    addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                            super.onScrollStateChanged(recyclerView, newState);
                        }

                        // Collapse the header while scrolling down and restore it at the top of the list
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            super.onScrolled(recyclerView, dx, dy);
                            if (dy > 0) {
                                val lm = recyclerView.layoutManager as LinearLayoutManager
                                val lastCompVis = lm.findLastCompletelyVisibleItemPosition()
                                val lastPos: Int = lastCompVis
                                // Only an exact last fully visible position of 3 while moving down
                                // hides the header widgets; longer flings that skip past that
                                // position leave them as they are.
                                if(lastPos == 3){
                                    showEmptyState()
                                }

                            } else if (dy < 0) {
                                System.out.println("Scrolled Upwards");

                                val lm : LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                                // The header returns only once item 0 is fully visible again
                                // during an upward scroll.
                                if(lm.findFirstCompletelyVisibleItemPosition() == 0){
                                    showListLayout()
                                    System.out.println("==================================== >>>> Detect top of the item List");
                                }
                            } else {
                                System.out.println("No Vertical Scrolled");
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * The switch callbacks set the switch state themselves and then push either a filtered list or
     * the full list into the adapter.
     */
    private fun setupFilterSwitch() {
        binding.switchFilter.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView?) {
                view?.toggleSwitch(true)

                val items: ArrayList<LoanResponseItem> = arrayListOf()

                // The filter is an intersection: for each bank, every loan item whose
                // financialInstitutionId equals its bankId is added. The result follows the order
                // of the bank list, and a bank listed twice adds its loans twice.
                if(sharedViewModel.banks.size > 0){
                    (sharedViewModel.banks as List<BankListDataCloud>).forEach { bank: BankListDataCloud ->
                        viewModel.loanItemsLiveData.value?.forEach { loanItem: LoanResponseItem ->
                            if (bank.bankId!! == loanItem.financialInstitutionId) {
                                items!!.add(loanItem)
                            }
                        }
                    }
                }else{
                    // With no saved banks, a bottom sheet offers to go home. The adapter below
                    // still receives the empty list, so the list clears while the sheet is shown.
                    showDialogSafely(
                        DialogFaultModel(FaultModel(
                            description = getString(R.string.bottom_sheet_filter_description_text)),
                            titleResId = R.string.bottom_sheet_filter_title_text,
                            positiveButtonMessageResId = R.string.bottom_sheet_filter_positive_button_text,
                            negativeButtonMessageResId = R.string.dialog_abort_message,
                            positiveListener = { navigateWithOptionalReset(LoanApplyResultFragmentDirections.actionToHome()) },
                            dialogViewType = BottomSheetType.BOTTOM_SHEET))
                }

                if (::loansRecyclerViewAdapter.isInitialized) {
                    loansRecyclerViewAdapter.updateLoans(items)
                }
            }

            // Turning the filter off restores whatever loanItemsLiveData currently holds.
            override fun toggleToOff(view: SwitchView?) {
                view?.toggleSwitch(false)

                if (::loansRecyclerViewAdapter.isInitialized) {
                    viewModel.loanItemsLiveData.value?.let { loansRecyclerViewAdapter.updateLoans(it) }
                }
            }
        })
    }

    /**
     * There are two parallel sets of amount box, edit icon and currency label, one in the top
     * layout and one in the list header. Both read and write the same viewModel.loanMonth.
     */
    private fun setupAmountInputs() {
        var amount = viewModel.loanMonth

        // A trailing grouping dot is dropped for display, so "12." shows as "12".
        amount = if(amount.endsWith("."))
            amount.substring(0,amount.length -1) else viewModel.loanMonth

        binding.run {
            // Amount Input View Processes
            editTextViewCreditAmountCount.run {
                // Set before the TextWatcher is attached, so this first value is not run through
                // formatAmountInput.
                setText(amount)

                setOnFocusChangeListener { _, hasFocus ->
                    setAmountEditMode(hasFocus, editTextViewCreditAmountCount, imageViewCreditAmountCount, textViewCreditAmountCountCurrency)
                }

                // Handle Enter Click Event
                setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_GO) {
                        setAmountEditMode(false, editTextViewCreditAmountCount, imageViewCreditAmountCount, textViewCreditAmountCountCurrency)
                        // Pressing Go on the keyboard leaves edit mode and reloads with the amount
                        // already stored by formatAmountInput.
                        this@LoanApplyResultFragment.viewModel.loadLoanResults()
                        sendResendEvent()
                        return@setOnEditorActionListener true
                    }
                    return@setOnEditorActionListener false
                }

                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        // Every edit is reformatted. The watcher fires again on the text it writes
                        // back and stops once the text equals viewModel.loanMonth.
                        formatAmountInput(s.toString(), editTextViewCreditAmountCount)
                    }
                })
            }

            imageViewCreditAmountCount.setOnClickListener {
                setAmountEditMode(true, editTextViewCreditAmountCount, imageViewCreditAmountCount, textViewCreditAmountCountCurrency)
            }

            ivRefresh.setOnClickListener {
                ivRefresh.alpha = .5f
                ivRefresh.requestFocus()
                // The term dialog opens with the current month count. Its choice comes back
                // through loanAmountViewModel.progressLiveData, which reloads the results.
                navigateWithOptionalReset(LoanApplyFragmentDirections.actionToTermSelectDialogFragment(this@LoanApplyResultFragment.viewModel.loanCount.toInt()))
            }
        }

        binding.run {
            // Amount Input View Processes
            editTextCreditAmountCountMin.run {
                setText(amount)

                setOnFocusChangeListener { _, hasFocus ->
                    setAmountEditMode(hasFocus, editTextCreditAmountCountMin, imageViewCreditAmountCountMin, textViewCreditAmountCountCurrencyMin)
                }

                // Handle Enter Click Event
                setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_GO) {
                        setAmountEditMode(false, editTextCreditAmountCountMin, imageViewCreditAmountCountMin, textViewCreditAmountCountCurrencyMin)
                        this@LoanApplyResultFragment.viewModel.loadLoanResults()
                        sendResendEvent()
                        return@setOnEditorActionListener true
                    }
                    return@setOnEditorActionListener false
                }

                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        formatAmountInput(s.toString(), editTextCreditAmountCountMin)
                    }
                })
            }

            imageViewCreditAmountCountMin.setOnClickListener {
                setAmountEditMode(true, editTextCreditAmountCountMin, imageViewCreditAmountCountMin, textViewCreditAmountCountCurrencyMin)
            }

            ivRefreshList.setOnClickListener {
                ivRefreshList.requestFocus()
                navigateWithOptionalReset(LoanApplyFragmentDirections.actionToTermSelectDialogFragment(this@LoanApplyResultFragment.viewModel.loanCount.toInt()))
            }
        }

        // Set Default Values
        binding.tvMonthCount.setText(viewModel.loanCount)
        // This repeats the earlier setText after the watcher exists, so this box's starting value
        // does go through formatAmountInput.
        binding.editTextCreditAmountCountMin.setText(amount)
        binding.tvAmountMonthList.setText(viewModel.loanCount)

        // Wired last, once the inputs exist, because the switch handlers push lists into the
        // adapter whenever it has been built.
        setupFilterSwitch()
    }

    /**
     * Reads the arguments crosswise: the loanCount argument feeds loanMonth (the amount) and the
     * loanMonth argument feeds loanCount (the term).
     */
    private fun initArguments() {
        viewModel.run {
            val args = LoanApplyResultFragmentArgs.fromBundle(requireArguments())
            // An empty argument falls back to the activity-scoped text, so reopening the screen
            // without arguments keeps the last amount and term.
            loanMonth = if (args.loanCount.isEmpty()) loanAmountViewModel.getFooterText() else args.loanCount
            loanCount = if (args.loanMonth.isEmpty()) loanAmountViewModel.getHeaderText() else args.loanMonth
            loanResponse = args.loanResponse

            // The values are written back so the shared header and footer match what this screen
            // uses. Grouping dots are stripped from the amount.
            loanAmountViewModel.setFooterText(loanMonth.replace(".", ""))
            loanAmountViewModel.setHeaderText(loanCount)

            // A response passed in by the previous screen is shown directly, with no new request
            // and no resend event.
            if (loanResponse != null) {
                populateLoanItems()
            } else {
                loadLoanResults()
                sendResendEvent()
            }
        }
    }

    private fun setTopLayoutVisible(isTrue: Boolean){
        Slide(Gravity.RIGHT).apply {
            duration = 300
            addTarget(binding.layoutTop)
            // beginDelayedTransition must run before the visibility change so that the change
            // animates, as a 300 ms slide from the right edge, inside layoutContainer.
            TransitionManager.beginDelayedTransition(binding.layoutContainer, this)
        }
        binding.run {
            layoutTop.visibility = if (isTrue) View.VISIBLE else View.GONE
        }
    }

    /**
     * Same pattern as setTopLayoutVisible, but the empty-state view slides from the left.
     */
    private fun setEmptyStateVisible(isTrue: Boolean){
        Slide(Gravity.LEFT).apply {
            duration = 300
            addTarget(binding.emptyScore)
            TransitionManager.beginDelayedTransition(binding.layoutContainer, this)
        }
        binding.run {
            emptyScore.visibility = if (isTrue) View.VISIBLE else View.GONE
        }
    }

    private fun showListLayout() {
        binding.tvHeaderAmount.visibility = View.VISIBLE
        binding.tvQuestion.visibility = View.VISIBLE
        binding.layoutListHeader.visibility = View.VISIBLE
        binding.switchFilter.visibility =View.VISIBLE
        // The empty state is hidden at once with no transition, while the top layout animates back
        // in.
        binding.emptyScore.visibility = View.GONE

        setTopLayoutVisible(true)
    }

    /**
     * Normalises the typed amount to dot-grouped whole numbers and stores it in
     * viewModel.loanMonth. For example, "12345" loses its dots, parses to 12345.0 and becomes
     * "12.345" under pattern ###,### with '.' as the grouping separator.
     */
    private fun formatAmountInput(newAmount: String, textInput: EditText) {
        val oldAmount = viewModel.loanMonth
        if (newAmount.isNotEmpty()) {
            // Values over 999999 are clamped. For example, "1.000.000" parses to 1000000, so the
            // box is set to "999.999". That text re-enters this method, passes the check and is
            // stored as "999.999".
            if (newAmount.replace(".", "").toDouble() > 999999) {
                textInput.setText("999.999")
                textInput.setSelection("999.999".length)
            } else if (newAmount != oldAmount) {
                val decimalFormatSymbols = DecimalFormatSymbols(Locale.getDefault()).apply {
                    decimalSeparator = ','
                    groupingSeparator = '.'
                }
                val decimalFormat = DecimalFormat("###,###", decimalFormatSymbols)
                val formattedNumber = decimalFormat.format(newAmount.replace(".", "").toDouble())
                viewModel.loanMonth = formattedNumber
                AppLogger.logger.log("Format Input: $formattedNumber")
                // The cursor is moved to the end because setText resets it, which would otherwise
                // break typing after each reformat.
                textInput.setText(formattedNumber)
                textInput.setSelection(formattedNumber.length)
            }
        } else {
            // Clearing the box writes "0", which passes through the formatter again and is stored
            // as the amount.
            textInput.setText("0")
            textInput.setSelection(1)
        }
    }

    /**
     * Builds the campaign model for the detail screen from the clicked row. A null id, detail
     * text, application link or bank direction URL throws, while a missing detail URL or deep link
     * becomes an empty string.
     */
    private fun openCampaignDetail(clicked: LoanResponseItem) {
        sharedViewModel.adCampaign= AdCampaignResponse(id = clicked.id!!, campaignDetailText = clicked.campaignDetailText!!, campaignDetailUrl = clicked.campaignDetailUrl ?: "" , applicationLink = clicked.applicationLink!!, bankLogo = clicked.bankLogo, bankDirectionUrl = clicked.bankDirectionUrl!!, deepLink = clicked.deepLink ?: "")
        navigateWithOptionalReset(LoanApplyResultFragmentDirections.actionToAdCampaignDetail(AdCampaignDetailNavigationEnum.FROM_LOAN_APPLY))
    }

    /**
     * A null value changes nothing. true shows the list and builds or refreshes it, and false
     * shows the no-credit layout.
     */
    private fun onLoanFind(isLoanComplete: Boolean?) {
        if (isLoanComplete == true) {
            binding.constraintLayoutRecyclerViewNoCredit.hide()
            binding.recyclerView.show()
            populateLoanList()
        } else if (isLoanComplete == false) {
            binding.constraintLayoutRecyclerViewNoCredit.show()
            binding.recyclerView.hide()
        }
    }

    private fun onProgressState(isInProgress: Boolean?) {
        if (isInProgress == true) {
            // The loader is shown only while the fragment is attached. Any non-true value, null
            // included, dismisses it.
            context?.let {
                LoaderDialogHolder.show(it, false)
            }
        } else {
            LoaderDialogHolder.dismiss()
        }
    }

    /**
     * Logged on each reload request: on Go, on a term change and on the first load without a
     * passed response.
     */
    private fun sendResendEvent() {
        AnalyticsTracker.logEvent2(requireContext(), EventDataTypes.LOAN_RESULT_RESEND)
    }

    /**
     * Switches one amount box between editing and display. In edit mode the keyboard opens and the
     * currency label is hidden. Leaving edit mode clears focus and shows the label again. The
     * dimmed icon marks the active mode.
     */
    private fun setAmountEditMode(
        editMode: Boolean, editTextViewCount: EditText, imageViewCountEdit: ImageView,
        textViewCurrency: TextView
        ) {

        if (editMode) {
                editTextViewCount.run {
                    isCursorVisible = true
                    AppUtils.showKeyboard(requireContext(), editTextViewCount)
                    requestFocus()
                    // The cursor goes to the end of the stored amount, which matches the box text
                    // once formatAmountInput has run.
                    setSelection(viewModel.loanMonth.length)
                }
            textViewCurrency.makeInvisible()
            imageViewCountEdit.run { alpha = 0.5f }
        } else {
            editTextViewCount.run {
            isCursorVisible = false
            clearFocus()
        }
            textViewCurrency.show()
            imageViewCountEdit.run { alpha = 1f }
        }
    }

    private fun showEmptyState() {
        binding.tvHeaderAmount.visibility = View.GONE
        binding.tvQuestion.visibility = View.GONE
        binding.layoutListHeader.visibility = View.GONE
        binding.switchFilter.visibility =View.GONE
        // layoutTop is hidden directly here, without the slide used by setTopLayoutVisible; only
        // the empty-state view animates in.
        binding.layoutTop.visibility = View.GONE

        setEmptyStateVisible(true)
    }

    /**
     * Assumes the host is HomeActivity; any other activity makes the cast throw.
     */
    private fun applyListMargins(){
        val height = ((activity as HomeActivity).bottomNavHeight + 5)
        val lp = binding.recyclerView.layoutParams as ViewGroup.MarginLayoutParams
        // setMargins takes pixels, so the list gets a 20 px top gap and a bottom margin 5 px
        // taller than the bottom navigation.
        lp.setMargins(0,20,0, height)
        binding.recyclerView.layoutParams = lp
    }
}
