package captcha

import app.util.SingleLiveEvent
import base.BaseViewModel

/**
 * Bound to the captcha dialog; the submit button sets genericButtonClicked, and the activity
 * checks the typed text.
 */
class CaptchaPresenter : BaseViewModel() {
    val genericButtonClicked = SingleLiveEvent<Boolean>()

    fun onSubmitClicked() {
        genericButtonClicked.value = true
    }
}
