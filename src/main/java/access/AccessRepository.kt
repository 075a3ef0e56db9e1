package access

import androidx.lifecycle.LiveData
import app.util.SingleLiveEvent
import base.BaseViewModel

/**
 * Bound to the account-removal result screen: its one button raises the remove result event,
 * which sends the user back to the start of the app.
 */
class AccessRepository : BaseViewModel() {
    private val removeEvent = SingleLiveEvent<Void?>()

    fun removeResult(): LiveData<Void?> = removeEvent

    fun onButtonClick() {
        removeEvent.call()
    }
}
