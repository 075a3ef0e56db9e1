package termselection

import androidx.lifecycle.LiveData
import app.util.SingleLiveEvent
import base.BaseViewModel

/**
 * The loan term picked in the term dialog, in months; the confirm button raises okEvent.
 */
class TermSelection : BaseViewModel() {
    var term = 0
    val okEvent: LiveData<Void?>
        get() = _okEvent
    private val _okEvent = SingleLiveEvent<Void?>()

    fun onConfirmClicked() {
        _okEvent.call()
    }
}
