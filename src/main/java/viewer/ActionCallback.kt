package viewer

import androidx.lifecycle.LiveData
import app.util.SingleLiveEvent
import base.BaseViewModel

/**
 * Bound to the PDF viewer dialog; its back button raises backClickEvent.
 */
class ActionCallback : BaseViewModel() {
    val backClickEvent: LiveData<Void?>
        get() = _backClickEvent
    private val _backClickEvent = SingleLiveEvent<Void?>()

    fun onButtonClick() {
        _backClickEvent.call()
    }
}
