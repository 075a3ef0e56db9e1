package carddelete

import app.util.SingleLiveEvent
import base.BaseViewModel

/**
 * Bound to the card-delete result screen; its action button sets goBackHomeEvent.
 */
class CardDeleteViewModel : BaseViewModel() {
    val goBackHomeEvent = SingleLiveEvent<Boolean>()

    fun onActionButtonClick() {
        goBackHomeEvent.value = true
    }
}
