package animatedinfo

import app.util.SingleLiveEvent
import base.BaseViewModel

/**
 * Bound to the animated info screen (freeze-account result); its one button sets buttonClicked
 * to true.
 */
class AnimatedInfoViewModel : BaseViewModel() {
    val buttonClicked = SingleLiveEvent<Boolean>()

    fun onButtonClick() {
        buttonClicked.value = true
    }
}
