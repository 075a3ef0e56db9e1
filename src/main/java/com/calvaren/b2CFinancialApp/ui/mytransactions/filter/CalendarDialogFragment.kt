/*
 * Shows a bottom-sheet calendar for one of two jobs: picking a start or end date for the
 * transaction filter, or, when the root is FAST_CREDIT, picking a date through a DatePicker.
 * onViewCreated copies the navigation arguments into filterState, and setupCalendarView uses them
 * to choose which widget is shown and which bounds apply. Apply and close clicks arrive as events
 * observed from filterState. They either write to or reset the activity-scoped calendarViewModel,
 * or pass a formatted date or a result event to transactionsViewModel, and then dismiss. onDismiss
 * then does its own clearing or event call for the current root.
 */
package com.calvaren.b2CFinancialApp.ui.mytransactions.filter

import android.annotation.SuppressLint
import android.os.Bundle
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.maslak.calvaren.R
import app.databinding.DialogCalendarBinding
import app.transactions.TransactionFilterState
import loan.ui.LoanViewModel
import com.calvaren.b2CFinancialApp.models.enums.CalendarRoot
import com.calvaren.b2CFinancialApp.models.enums.CalendarViewEnum.FINISH_DATE
import com.calvaren.b2CFinancialApp.models.enums.CalendarViewEnum.START_DATE
import ui.fragments.BaseBottomSheetFragment
import calendar.CalendarViewModel
import com.calvaren.b2CFinancialApp.utils.hide
import com.calvaren.b2CFinancialApp.utils.observeLiveData
import com.calvaren.b2CFinancialApp.utils.show
import java.util.Calendar

class CalendarDialogFragment : BaseBottomSheetFragment(R.layout.dialog_calendar) {
    /**
     * Assigned in onCreateView; reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var _binding: DialogCalendarBinding

    /**
     * Scoped to this dialog, so the selected date, root and type are discarded with it.
     */
    private val filterState: CalendarViewModel by viewModels()

    /**
     * Activity-scoped, so the from and to values written here outlive the dialog and are visible
     * to the screen that opened it.
     */
    private val calendarViewModel: TransactionFilterState by activityViewModels()

    private val transactionsViewModel: LoanViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogTheme_Dynamic_Default)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DialogCalendarBinding.inflate(inflater, container, true)
        return _binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Runs on every dismissal path, including dismiss() from applyClicked and closeCLicked, so
        // its calls always follow theirs.
        when(filterState.calendarRoot) {
            CalendarRoot.TRANSACTION -> {
                when (filterState.calendarType) {
                    START_DATE -> {
                        calendarViewModel.clearPrimaryResults()
                    }
                    FINISH_DATE -> {
                        calendarViewModel.clearSecondaryResults()
                    }
                    else -> {

                    }
                }
            }
            CalendarRoot.FAST_CREDIT -> {
                transactionsViewModel.resultEvent.call()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding.lifecycleOwner = viewLifecycleOwner
        _binding.viewModel = filterState
        with(filterState) {
            observeLiveData(applyClickEvent, ::applyClicked)
            observeLiveData(closeClickEvent, ::closeCLicked)
        }
        // Must run before setupCalendarView, which branches on the calendarRoot and calendarType
        // set here.
        readArguments()
        setupCalendarView()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupCalendarView() {
        when(filterState.calendarRoot) {
            CalendarRoot.TRANSACTION -> {
                _binding.apply {
                    datePicker.hide()
                    when (filterState.calendarType) {
                        START_DATE -> {
                            // Caps the start picker at the chosen end date so the range cannot be
                            // inverted; when no end date is set there is no cap.
                            if (calendarViewModel.hasTo) {
                                calendarView.maxDate = calendarViewModel.toTimestamp
                            }
                            calendarView.date = calendarViewModel.fromTimestamp
                        }
                        FINISH_DATE -> {
                            // Mirrors the start case: the earliest end day the user can pick is
                            // the chosen start date.
                            if (calendarViewModel.hasFrom) {
                                calendarView.minDate = calendarViewModel.fromTimestamp
                            }
                            calendarView.date = calendarViewModel.toTimestamp
                        }
                        else -> {

                        }
                    }
                    // CalendarView reports the month zero-based, the same as Calendar.MONTH, so it
                    // is stored unchanged; if the user never taps a day, apply uses whatever
                    // selectedDate already held.
                    calendarView.setOnDateChangeListener { _, year, month, dayOfMonth ->
                        with(filterState) {
                            selectedDate[Calendar.YEAR] = year
                            selectedDate[Calendar.MONTH] = month
                            selectedDate[Calendar.DAY_OF_MONTH] = dayOfMonth
                        }
                    }
                }
            }
            CalendarRoot.FAST_CREDIT -> {
                _binding.calendarView.hide()
                _binding.datePicker.show()
                // Clicks the picker's first touchable child so it opens at once; throws
                // IndexOutOfBoundsException if the picker exposes no touchables.
                _binding.datePicker.touchables[0].performClick()
                // Back presses and outside taps are blocked, so this mode can only end through
                // apply or close.
                isCancelable = false
                dialog?.setCanceledOnTouchOutside(false)
            }
        }
    }

    private fun applyClicked(data: Void?) {
        when (filterState.calendarRoot) {
            CalendarRoot.TRANSACTION -> {
                when (filterState.calendarType) {
                    START_DATE -> {
                        calendarViewModel.apply {
                            // Copies the selection into the shared filter state and clears the
                            // cached start results; the return skips the shared dismiss() below.
                            fromTimestamp = filterState.selectedDate.timeInMillis
                            fromLabel = filterState.selectedLabel
                            hasFrom = true
                            clearPrimaryResults()
                        }
                        dismiss()
                        return
                    }
                    FINISH_DATE -> {
                        calendarViewModel.apply {
                            toTimestamp = filterState.selectedDate.timeInMillis
                            toLabel = filterState.selectedLabel
                            hasTo = true
                            clearSecondaryResults()
                        }
                        dismiss()
                        return
                    }
                    else -> {

                    }
                }
            }
            CalendarRoot.FAST_CREDIT -> {
                // DatePicker months are zero-based, so one is added and nothing is zero-padded:
                // day 5, month 0, year Y becomes "5-1-Y".
                transactionsViewModel.currentLoanType = _binding.run {
                    "${datePicker.dayOfMonth}-${datePicker.month.plus(1)}-${datePicker.year}"
                }
            }
        }
        // Reached for FAST_CREDIT and for any TRANSACTION type other than START_DATE or
        // FINISH_DATE.
        dismiss()
    }

    private fun closeCLicked(data: Void?) {
        when (filterState.calendarRoot) {
            CalendarRoot.TRANSACTION -> {
                when (filterState.calendarType) {
                    START_DATE -> {
                        // Close discards only the bound being edited; the other bound is kept.
                        calendarViewModel.resetFrom()
                        dismiss()
                        return
                    }
                    FINISH_DATE -> {
                        calendarViewModel.resetTo()
                        dismiss()
                        return
                    }
                    else -> {

                    }
                }
            }
            CalendarRoot.FAST_CREDIT -> {
                transactionsViewModel.resultEvent.call()
            }
        }
        dismiss()
    }

    private fun readArguments() {
        // requireArguments throws IllegalStateException if the dialog was opened without a bundle;
        // missing keys fall back to the defaults in fromBundle.
        val args = CalendarDialogFragmentArgs.fromBundle(requireArguments())
        with(filterState) {
            calendarType = args.calendarType
            calendarRoot = args.calendarRoot
        }
    }
}
