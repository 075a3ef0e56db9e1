package viewmodel

import androidx.lifecycle.ViewModel

/**
 * Settings state kept in the activity's scope, so it outlives the settings screen: the flag that
 * a confirm message arrived, which sends the settings screen on to My Cards once it resumes.
 */
class SharedSettingsViewModel : ViewModel() {
    private var confirmMessageReceived = false

    fun getConfirmMessageReceived(): Boolean = confirmMessageReceived

    fun setConfirmMessageReceived(received: Boolean) {
        confirmMessageReceived = received
    }
}
