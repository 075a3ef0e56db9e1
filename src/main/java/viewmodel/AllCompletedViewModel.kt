package viewmodel

import androidx.lifecycle.LiveData
import app.util.SingleLiveEvent
import base.BaseViewModel
import completed.SuccessListener

/**
 * Listener of the sign-up completed screen: closing it raises the success event.
 */
class AllCompletedViewModel : BaseViewModel(), SuccessListener {
    private val successEvent = SingleLiveEvent<Void?>()

    fun successEvent(): LiveData<Void?> = successEvent

    override fun onClose() {
        successEvent.call()
    }
}
