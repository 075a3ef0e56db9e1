package datasecurity

import app.util.SingleLiveEvent
import base.BaseViewModel

/**
 * Bound to the data security dialog. Opened during onboarding, its button accepts (acceptLV);
 * opened from elsewhere, the same button only closes the dialog (closeLV).
 */
class DataSecurityViewModel : BaseViewModel() {
    val acceptLV = SingleLiveEvent<Boolean>()
    val closeLV = SingleLiveEvent<Boolean>()
    private var isOnBoarding = false

    fun setOnBoarding(onBoarding: Boolean) {
        isOnBoarding = onBoarding
    }

    fun onClick() {
        if (isOnBoarding) acceptLV.value = true else closeLV.value = true
    }
}
