package app.adverts

import androidx.lifecycle.LiveData
import app.util.SingleLiveEvent
import base.BaseViewModel

/**
 * Bound to the store evaluation dialog: the positive button raises likeEvent, the negative one
 * dislikeEvent.
 */
class CardViewModel : BaseViewModel() {
    val likeEvent: LiveData<Void?>
        get() = _likeEvent
    private val _likeEvent = SingleLiveEvent<Void?>()
    val dislikeEvent: LiveData<Void?>
        get() = _dislikeEvent
    private val _dislikeEvent = SingleLiveEvent<Void?>()

    fun onPrimaryClick() {
        _likeEvent.call()
    }

    fun onSecondaryClick() {
        _dislikeEvent.call()
    }
}
