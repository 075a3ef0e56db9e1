package success

import androidx.lifecycle.LiveData
import app.util.SingleLiveEvent
import base.BaseViewModel

/**
 * Bound to the card-add result screen: whether the cards were only partly added, and the start
 * button's event.
 */
class SuccessViewModel : BaseViewModel() {
    var isHalfComplete = false
        private set
    val startClicked: LiveData<Void?>
        get() = _startClicked
    private val _startClicked = SingleLiveEvent<Void?>()

    fun setHalfComplete(halfComplete: Boolean) {
        isHalfComplete = halfComplete
    }

    fun onButtonClick() {
        _startClicked.call()
    }
}
