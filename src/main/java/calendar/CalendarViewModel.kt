package calendar

import androidx.lifecycle.LiveData
import app.util.SingleLiveEvent
import base.BaseViewModel
import com.calvaren.b2CFinancialApp.models.enums.CalendarRoot
import com.calvaren.b2CFinancialApp.models.enums.CalendarViewEnum
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * State of the calendar dialog: where it was opened from, which bound it edits, and the date
 * picked so far. The continue button raises applyClickEvent, the text button closeClickEvent.
 */
class CalendarViewModel : BaseViewModel() {
    var calendarRoot: CalendarRoot = CalendarRoot.TRANSACTION
    var calendarType: CalendarViewEnum = CalendarViewEnum.START_DATE

    /**
     * Starts at today; the dialog overwrites year, month and day as the user picks.
     */
    val selectedDate: Calendar = Calendar.getInstance()

    /**
     * The picked date as day.month.year, the form the transaction filter splits on ".".
     */
    val selectedLabel: String
        get() = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(selectedDate.time)

    val applyClickEvent: LiveData<Void?>
        get() = _applyClickEvent
    private val _applyClickEvent = SingleLiveEvent<Void?>()
    val closeClickEvent: LiveData<Void?>
        get() = _closeClickEvent
    private val _closeClickEvent = SingleLiveEvent<Void?>()

    fun onPrimaryClick() {
        _applyClickEvent.call()
    }

    fun onSecondaryClick() {
        _closeClickEvent.call()
    }
}
