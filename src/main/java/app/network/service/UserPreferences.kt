package app.network.service

import com.calvaren.b2CFinancialApp.models.enums.DisplayBankAddScreen

/**
 * Values live only in memory and start from these defaults for each new instance.
 */
class UserPreferences : SessionPreferences {
    override var authToken: String = ""

    override fun clearSession() {
        authToken = ""
    }
    override var loggedIn: Boolean = false
    override var userName: String = "organic"
    override fun clearUserName() {
        promptPending = false
    }

    override var isBiometricEnabled: Boolean = false
    override var rememberMe: Boolean = false
    override var deviceId: String = ""
    override fun clearDeviceId() {
        deviceId = ""
    }

    override var termsAccepted = false

    override var firstLaunch: Boolean = true

    override var isNotificationsEnabled: Boolean = false

    override var promptPending: Boolean = true
        /**
         * Only this class can change it; it starts true.
         */
        private set

    private var currentBankAddScreenResult = DisplayBankAddScreen.DONT_SHOW

    override fun setLanguage(data: String) {
        // Unknown data falls back to DONT_SHOW.
        currentBankAddScreenResult = DisplayBankAddScreen.values().find {
            it.data == data
        } ?: DisplayBankAddScreen.DONT_SHOW
    }

    override val isBiometricPrompted: Boolean
        get() = when (currentBankAddScreenResult) {
            DisplayBankAddScreen.DONT_SHOW -> false
            DisplayBankAddScreen.SHOW -> true
        }
}
