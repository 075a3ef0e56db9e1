package app.updatesuccess

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.util.SingleLiveEvent
import base.BaseViewModel

/**
 * Bound to the personal-info update success screen; its done button sets continueClicked.
 */
class UpdateSuccessViewModel : BaseViewModel() {
    private val continueClicked = SingleLiveEvent<Boolean>()
    private val progressState = MutableLiveData<Boolean>()

    fun continueClicked(): LiveData<Boolean> = continueClicked

    fun progressState(): LiveData<Boolean> = progressState

    fun onDone() {
        continueClicked.value = true
    }
}
