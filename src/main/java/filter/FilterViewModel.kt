package filter

import androidx.lifecycle.LiveData
import app.util.SingleLiveEvent
import base.BaseViewModel

/**
 * Bound to the transaction filter screen: the date labels shown there and the button events.
 * The apply and reset buttons raise their events through the binding; closeEvent has no button
 * in the layout's bindings.
 */
class FilterViewModel : BaseViewModel() {
    var fromLabel: String = ""
    var toLabel: String = ""

    val closeEvent: LiveData<Void>
        get() = _closeEvent
    private val _closeEvent = SingleLiveEvent<Void>()
    val applyEvent: LiveData<Void?>
        get() = _applyEvent
    private val _applyEvent = SingleLiveEvent<Void?>()
    val resetEvent: LiveData<Void?>
        get() = _resetEvent
    private val _resetEvent = SingleLiveEvent<Void?>()

    fun onApplyClicked() {
        _applyEvent.call()
    }

    fun onResetClicked() {
        _resetEvent.call()
    }
}
