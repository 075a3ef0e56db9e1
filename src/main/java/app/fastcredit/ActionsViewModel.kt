package app.fastcredit

import androidx.lifecycle.LiveData
import app.util.SingleLiveEvent
import base.BaseViewModel

/**
 * Bound to the fast-credit result dialog: the retry button raises applyEvent, the title raises
 * dismissEvent; the dialog acts on each once.
 */
class ActionsViewModel : BaseViewModel() {
    val applyEvent: LiveData<Void?>
        get() = _applyEvent
    private val _applyEvent = SingleLiveEvent<Void?>()
    val dismissEvent: LiveData<Void?>
        get() = _dismissEvent
    private val _dismissEvent = SingleLiveEvent<Void?>()

    fun onRetryClicked() {
        _applyEvent.call()
    }

    fun onTitleClicked() {
        _dismissEvent.call()
    }
}
