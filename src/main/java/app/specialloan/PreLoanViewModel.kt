package app.specialloan

import androidx.lifecycle.LiveData
import app.util.SingleLiveEvent
import base.BaseViewModel

/**
 * Bound to the special loan screen; its button raises buttonClickEvent.
 */
class PreLoanViewModel : BaseViewModel() {
    val buttonClickEvent: LiveData<Void?>
        get() = _buttonClickEvent
    private val _buttonClickEvent = SingleLiveEvent<Void?>()

    fun onButtonClick() {
        _buttonClickEvent.call()
    }
}
