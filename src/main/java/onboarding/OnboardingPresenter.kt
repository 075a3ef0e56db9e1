package onboarding

import androidx.lifecycle.LiveData
import app.util.SingleLiveEvent
import base.BaseViewModel

/**
 * Bound to the last onboarding page: the image button opens the security dialog, the button
 * continues to login.
 */
class OnboardingPresenter : BaseViewModel() {
    val securityDialogEvent: LiveData<Void?>
        get() = _securityDialogEvent
    private val _securityDialogEvent = SingleLiveEvent<Void?>()
    val continueEvent: LiveData<Void?>
        get() = _continueEvent
    private val _continueEvent = SingleLiveEvent<Void?>()

    fun onImageButtonClick() {
        _securityDialogEvent.call()
    }

    fun onButtonClick() {
        _continueEvent.call()
    }
}
