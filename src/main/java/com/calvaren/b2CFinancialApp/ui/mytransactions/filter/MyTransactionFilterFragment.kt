/*
 * Shows a filter screen for the transaction list, where the user picks an amount range, a start
 * and finish date and four type switches, then applies, closes or resets. The activity-scoped
 * TransactionFilterState holds the chosen filter so it outlives this screen, while the
 * fragment-scoped FilterViewModel holds the date labels and sends the close, apply and reset
 * events. Switch changes and reset buttons write to the shared state right away, but typed amounts
 * are saved only on apply. Dates are chosen in a separate calendar dialog, and its results come
 * back through the two LiveData streams that observeViewModel watches.
 */
package com.calvaren.b2CFinancialApp.ui.mytransactions.filter

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.util.AnalyticsTracker
import com.github.iielse.switchbutton.SwitchView
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.models.enums.CalendarRoot
import com.calvaren.b2CFinancialApp.models.enums.CalendarViewEnum
import com.calvaren.b2CFinancialApp.models.enums.EventDataTypes
import com.calvaren.b2CFinancialApp.models.enums.FilterExpenseToolType
import com.calvaren.b2CFinancialApp.utils.edittextwithformat.AutoFormatEditText
import com.calvaren.b2CFinancialApp.utils.hide
import com.calvaren.b2CFinancialApp.utils.observeLiveData
import com.calvaren.b2CFinancialApp.utils.setVisibleOrGone
import com.calvaren.b2CFinancialApp.utils.show
import app.databinding.TransactionFilterDialogBinding
import filter.FilterViewModel
import app.transactions.TransactionFilterState

class MyTransactionFilterFragment : BaseLayoutFragment(R.layout.dialog_my_transaction_filter) {

    /**
     * Scoped to this fragment, so the date labels it holds are lost once this screen is gone; its
     * three events drive the close, apply and reset handlers.
     */
    private val transactionsViewModel by viewModels<FilterViewModel>()
    /**
     * Scoped to the activity, so the filter written here stays in place after navigating back to
     * the transaction list.
     */
    private val filterViewModel by activityViewModels<TransactionFilterState>()
    /**
     * Set in onCreateView; any access before that throws because the property is lateinit.
     */
    private lateinit var _binding: TransactionFilterDialogBinding

    // Turns the formatted input into a plain number string, "0.0" when empty
    private val maxAmountValue: String
        get() {
            // Group separators are removed before commas become dots, so if the separator is
            // itself a comma, commas are dropped and not turned into a decimal point.
            var value = _binding.editTextFilterMaxAmount.text.toString()
            if (_binding.editTextFilterMaxAmount.text.isNullOrEmpty()) {
                return "0.0"
            }
            if (_binding.editTextFilterMaxAmount.text.contains(AutoFormatEditText.groupSeparator)) {
                value = value.replace(AutoFormatEditText.groupSeparator, "")
            }
            return if (_binding.editTextFilterMaxAmount.text.contains(",")) value.replace(",", ".") else value
        }

    // Turns the formatted input into a plain number string, "0.0" when empty
    private val minAmountValue: String
        get() {
            // Same normalisation as maxAmountValue, applied to the min field; for example "12,5"
            // becomes "12.5" when the group separator is not a comma.
            var value = _binding.editTextFilterMinAmount.text.toString()
            if (_binding.editTextFilterMinAmount.text.isNullOrEmpty()) {
                return "0.0"
            }
            if (_binding.editTextFilterMinAmount.text.contains(AutoFormatEditText.groupSeparator)) {
                value = value.replace(AutoFormatEditText.groupSeparator, "")
            }
            return if (_binding.editTextFilterMinAmount.text.contains(",")) value.replace(",", ".") else value
        }

    private fun openStartDatePicker() {
        // Highlights the field while the calendar dialog is open; the primaryResultsData observer
        // removes the highlight when a date comes back.
        setStartDateFocused(true)
        _binding.textViewFilterStartDate.requestFocus()
        // START_DATE tells the shared calendar dialog which end of the range is being picked.
        navigateWithOptionalReset(
            CalendarFilterDirections.actionToCalendarDialogFragment(
                CalendarRoot.TRANSACTION,
                CalendarViewEnum.START_DATE
            )
        )
    }

    private fun openFinishDatePicker() {
        // Mirrors openStartDatePicker; the result comes back through secondaryResultsData.
        setFinishDateFocused(true)
        _binding.textViewFilterFinishDate.requestFocus()
        navigateWithOptionalReset(
            CalendarFilterDirections.actionToCalendarDialogFragment(
                CalendarRoot.TRANSACTION,
                CalendarViewEnum.FINISH_DATE
            )
        )
    }

    private fun resetMaxAmountFilter() {
        _binding.apply {
            // Clearing the text fires the max field's TextWatcher, which hides the range error
            // because the max field is then empty.
            editTextFilterMaxAmount.setText("")
        }
        // Writes to the shared state right away, so the reset holds even if the user closes
        // without applying.
        filterViewModel.resetMax()
    }

    private fun resetMinAmountFilter() {
        _binding.apply {
            editTextFilterMinAmount.setText("")
        }
        filterViewModel.resetMin()
    }

    private fun resetStartDateFilter() {
        // Clears the shared state first, then the local label, then the view, and swaps the reset
        // button back to the calendar icon.
        filterViewModel.resetFrom()
        transactionsViewModel.fromLabel = ""
        _binding.textViewFilterStartDate.setText(transactionsViewModel.fromLabel)
        setStartDateResetVisible(false)
    }

    private fun resetFinishDateFilter() {
        filterViewModel.resetTo()
        transactionsViewModel.toLabel = ""
        _binding.textViewFilterFinishDate.setText(transactionsViewModel.toLabel)
        setFinishDateResetVisible(false)
    }

    private fun bindSwitchListener(view: SwitchView, tag: FilterExpenseToolType) {
        // The listener calls toggleSwitch itself to set the switch's shown state, then copies the
        // new value into the shared filter at once.
        view.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOff(v: SwitchView?) {
                v?.toggleSwitch(false)
                // Mapping used by both callbacks: SHOPPING to isCredit, CARDPAY to isPending,
                // RETURNPAY to isDebit and VIRTUAL_CARD to isCompleted; any other tag changes
                // nothing.
                when (tag) {
                    FilterExpenseToolType.SHOPPING -> {
                        filterViewModel.isCredit = false
                    }
                    FilterExpenseToolType.CARDPAY -> {
                        filterViewModel.isPending = false
                    }
                    FilterExpenseToolType.RETURNPAY -> {
                        filterViewModel.isDebit = false
                    }
                    FilterExpenseToolType.VIRTUAL_CARD -> {
                        filterViewModel.isCompleted = false
                    }
                    else -> {}
                }
            }

            override fun toggleToOn(v: SwitchView?) {
                v?.toggleSwitch(true)
                when (tag) {
                    FilterExpenseToolType.SHOPPING -> {
                        filterViewModel.isCredit = true
                    }
                    FilterExpenseToolType.CARDPAY -> {
                        filterViewModel.isPending = true
                    }
                    FilterExpenseToolType.RETURNPAY -> {
                        filterViewModel.isDebit = true
                    }
                    FilterExpenseToolType.VIRTUAL_CARD -> {
                        filterViewModel.isCompleted = true
                    }
                    else -> {}
                }
            }
        })
    }

    private fun setStartDateFocused(selected: Boolean) {
        // Drops focus from any amount field so its own highlight and reset button go away before
        // the date field is highlighted.
        _binding.scrollContainer.clearFocus()
        if (selected) {
            _binding.textViewFilterStartDate.setBackgroundResource(R.drawable.bg_textinput_selected_border)
        } else {
            if (!selected) {
                _binding.textViewFilterStartDate.setBackgroundResource(R.drawable.bg_filter_chip)
            }
        }
    }

    private fun setFinishDateFocused(selected: Boolean) {
        _binding.scrollContainer.clearFocus()
        if (selected) {
            _binding.textViewFilterFinishDate.setBackgroundResource(R.drawable.bg_textinput_selected_border)
        } else {
            if (!selected) {
                _binding.textViewFilterFinishDate.setBackgroundResource(R.drawable.bg_filter_chip)
            }
        }
    }

    private fun setStartDateResetVisible(show: Boolean) {
        // The reset button and the calendar icon share one spot: exactly one of them is visible.
        _binding.resetStartDate.setVisibleOrGone(show)
        _binding.imageViewFilterStartDate.setVisibleOrGone(!show)
    }

    private fun setFinishDateResetVisible(show: Boolean) {
        _binding.resetFinishDate.setVisibleOrGone(show)
        _binding.imageViewFilterFinishDate.setVisibleOrGone(!show)
    }

    private fun bindInputListeners() {
        // Fills the fields from earlier applied values; hasMin and hasMax tell a real value apart
        // from the "0.0" stored for an empty field.
        if (filterViewModel.hasMin) {
            _binding.editTextFilterMinAmount.setText(filterViewModel.minAmount.toString())
        }
        if (filterViewModel.hasMax) {
            _binding.editTextFilterMaxAmount.setText(filterViewModel.maxAmount.toString())
        }
        _binding.editTextFilterMaxAmount.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                _binding.editTextFilterMaxAmount.setBackgroundResource(R.drawable.bg_textinput_selected_border)
                _binding.maxAmountResetButton.show()
            } else {
                _binding.editTextFilterMaxAmount.setBackgroundResource(R.drawable.bg_login_fields)
                _binding.maxAmountResetButton.hide()
            }
            // Checked on both gaining and losing focus. Example: min 50 and max 20 shows the
            // error; with max empty, maxAmountValue is "0.0" but the non-empty check keeps the
            // error hidden.
            _binding.maxAmountError.setVisibleOrGone(
                minAmountValue.toDouble() > maxAmountValue.toDouble() && _binding.editTextFilterMaxAmount.text.isNotEmpty()
            )
        }
        _binding.editTextFilterMinAmount.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                _binding.editTextFilterMinAmount.setBackgroundResource(R.drawable.bg_textinput_selected_border)
                _binding.minAmountResetButton.show()
            } else {
                _binding.editTextFilterMinAmount.setBackgroundResource(R.drawable.bg_login_fields)
                _binding.minAmountResetButton.hide()
            }
        }
        // Only the max field has a watcher, so typing in the min field alone does not update the
        // error until the max field changes focus or apply is pressed.
        _binding.editTextFilterMaxAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                _binding.maxAmountError.setVisibleOrGone(
                    minAmountValue.toDouble() > maxAmountValue.toDouble() && _binding.editTextFilterMaxAmount.text.isNotEmpty()
                )
            }
        })
        _binding.minAmountResetButton.setOnClickListener {
            resetMinAmountFilter()
        }
        _binding.maxAmountResetButton.setOnClickListener {
            resetMaxAmountFilter()
        }
    }

    private fun bindDateFields() {
        // Restores earlier chosen dates and shows their reset buttons in place of the calendar
        // icons.
        if (filterViewModel.hasFrom) {
            _binding.textViewFilterStartDate.setText(filterViewModel.fromLabel)
            setStartDateResetVisible(true)
        }
        if (filterViewModel.hasTo) {
            _binding.textViewFilterFinishDate.setText(filterViewModel.toLabel)
            setFinishDateResetVisible(true)
        }
        // The icon and the text both open the same picker.
        _binding.imageViewFilterStartDate.setOnClickListener {
            openStartDatePicker()
        }
        _binding.textViewFilterStartDate.setOnClickListener {
            openStartDatePicker()
        }
        _binding.imageViewFilterFinishDate.setOnClickListener {
            openFinishDatePicker()
        }
        _binding.textViewFilterFinishDate.setOnClickListener {
            openFinishDatePicker()
        }
        _binding.resetStartDate.setOnClickListener {
            resetStartDateFilter()
        }
        _binding.resetFinishDate.setOnClickListener {
            resetFinishDateFilter()
        }
    }

    private fun bindSwitches() {
        // Loads the saved flags into the switches before their listeners are attached.
        _binding.apply {
            switchTypeShopping.setOpened(filterViewModel.isCredit)
            switchTypeCardPays.setOpened(filterViewModel.isPending)
            switchTypeReturnPays.setOpened(filterViewModel.isDebit)
            switchFilterVirtualCard.setOpened(filterViewModel.isCompleted)
        }
        bindSwitchListener(_binding.switchTypeShopping, FilterExpenseToolType.SHOPPING)
        bindSwitchListener(_binding.switchTypeCardPays, FilterExpenseToolType.CARDPAY)
        bindSwitchListener(_binding.switchTypeReturnPays, FilterExpenseToolType.RETURNPAY)
        bindSwitchListener(_binding.switchFilterVirtualCard, FilterExpenseToolType.VIRTUAL_CARD)
    }

    private fun observeViewModel() {
        // Bound to the view lifecycle, so it fires again with the latest value each time the view
        // is created, including on return from the calendar dialog. The reset button shows only
        // when a label is set.
        filterViewModel.primaryResultsData.observe(viewLifecycleOwner) { _ ->
            transactionsViewModel.fromLabel = filterViewModel.fromLabel
            _binding.textViewFilterStartDate.setText(transactionsViewModel.fromLabel)
            setStartDateResetVisible(transactionsViewModel.fromLabel.isNotEmpty())
            setStartDateFocused(false)
        }
        filterViewModel.secondaryResultsData.observe(viewLifecycleOwner) { _ ->
            transactionsViewModel.toLabel = filterViewModel.toLabel
            _binding.textViewFilterFinishDate.setText(transactionsViewModel.toLabel)
            setFinishDateResetVisible(transactionsViewModel.toLabel.isNotEmpty())
            setFinishDateFocused(false)
        }
        // Binding runs after the observers are registered and fills the fields from the shared
        // state.
        bindSwitches()
        bindDateFields()
        bindInputListeners()
    }

    private fun clearAmountFields() {
        _binding.apply {
            editTextFilterMinAmount.setText("")
            editTextFilterMaxAmount.setText("")
        }
    }

    private fun clearDateFields() {
        _binding.textViewFilterStartDate.setText("")
        setStartDateResetVisible(false)
        _binding.textViewFilterFinishDate.setText("")
        setFinishDateResetVisible(false)
    }

    private fun closeSwitches() {
        _binding.apply {
            switchTypeShopping.setOpened(false)
            switchTypeCardPays.setOpened(false)
            switchTypeReturnPays.setOpened(false)
            switchFilterVirtualCard.setOpened(false)
        }
    }

    private fun onApplyClicked(v: Void?) {
        // Error condition as in the focus listener; the max field must hold text for a min greater
        // than max to block applying.
        if (minAmountValue.toDouble() > maxAmountValue.toDouble() && _binding.editTextFilterMaxAmount.text.isNotEmpty()) {
            // The argument is true in this branch, so the error is shown and the screen stays
            // open.
            _binding.maxAmountError.setVisibleOrGone(minAmountValue.toDouble() > maxAmountValue.toDouble())
        }
        else {
            // Amounts are stored as normalised strings, "0.0" for an empty field, with hasMin and
            // hasMax marking whether each bound is really set.
            filterViewModel.hasMin = _binding.editTextFilterMinAmount.text.isNotEmpty()
            filterViewModel.minAmount = minAmountValue
            filterViewModel.hasMax = _binding.editTextFilterMaxAmount.text.isNotEmpty()
            filterViewModel.maxAmount = maxAmountValue
            navigateWithOptionalReset(CalendarFilterDirections.actionToMyTransactionsFragment())
        }
    }

    private fun onCloseClicked(v: Void?) {
        // Leaves without saving typed amounts; switch and date changes are already in the shared
        // state.
        navigateWithOptionalReset(CalendarFilterDirections.actionToMyTransactionsFragment())
    }

    private fun onResetDataClicked(v: Void?) {
        // Clears what is on screen; the shared filter itself is cleared by resetAll before
        // navigating back.
        clearAmountFields()
        clearDateFields()
        closeSwitches()
        filterViewModel.resetAll()
        navigateWithOptionalReset(CalendarFilterDirections.actionToMyTransactionsFragment())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = TransactionFilterDialogBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the data-bound layout observe LiveData from transactionsViewModel for as long as
        // the view exists.
        _binding.lifecycleOwner = viewLifecycleOwner
        _binding.viewModel = transactionsViewModel
        // Each event from the fragment-scoped model goes to its handler: close, apply or reset.
        observeLiveData(transactionsViewModel.closeEvent, ::onCloseClicked)
        observeLiveData(transactionsViewModel.applyEvent, ::onApplyClicked)
        observeLiveData(transactionsViewModel.resetEvent, ::onResetDataClicked)
        observeViewModel()
        // Back press does the same as close: leave without saving typed amounts.
        setBackPressHandler {
            navigateWithOptionalReset(CalendarFilterDirections.actionToMyTransactionsFragment())
        }
        // Logged each time the filter view is created.
        AnalyticsTracker.logEvent2(requireContext(), EventDataTypes.TRANSACTIONS_FILTER_SHOW)
    }

}
