/*
 * Holds session and user settings for SessionPreferences in plain fields. Values last only as long
 * as this instance does and start from the defaults declared here.
 */
package app.network.service

import com.calvaren.b2CFinancialApp.models.enums.DisplayBankAddScreen

class UserPreferences : SessionPreferences {
    private var authToken: String = ""
    override fun getAuthToken() = authToken
    override fun setAuthToken(token: String) {
        authToken = token
    }

    /**
     * Empties only the token; the logged-in flag, the device id and the other fields keep their
     * values.
     */
    override fun clearSession() {
        authToken = ""
    }
    private var loggedIn: Boolean = false
    override fun isLoggedIn() = loggedIn
    override fun setLoggedIn(loggedIn: Boolean) {
        this.loggedIn = loggedIn
    }
    private var userName: String = "organic"
    override fun getUserName() = userName
    override fun setUserName(userName: String) {
        this.userName = userName
    }
    override fun clearUserName() {
        promptPending = false
    }

    private var isBiometricEnabled: Boolean = false
    override fun isBiometricEnabled() = isBiometricEnabled
    override fun setBiometricEnabled(enabled: Boolean) {
        isBiometricEnabled = enabled
    }
    private var rememberMe: Boolean = false
    override fun isRememberMe() = rememberMe
    override fun setRememberMe(rememberMe: Boolean) {
        this.rememberMe = rememberMe
    }
    private var deviceId: String = ""
    override fun getDeviceId() = deviceId
    override fun setDeviceId(deviceId: String) {
        this.deviceId = deviceId
    }
    override fun clearDeviceId() {
        deviceId = ""
    }

    private var termsAccepted = false
    override fun isTermsAccepted() = termsAccepted
    override fun setTermsAccepted(accepted: Boolean) {
        termsAccepted = accepted
    }

    /**
     * Apart from promptPending, this is the only flag here that defaults to true.
     */
    private var firstLaunch: Boolean = true
    override fun isFirstLaunch() = firstLaunch
    override fun setFirstLaunch(firstLaunch: Boolean) {
        this.firstLaunch = firstLaunch
    }

    private var isNotificationsEnabled: Boolean = false
    override fun isNotificationsEnabled() = isNotificationsEnabled
    override fun setNotificationsEnabled(enabled: Boolean) {
        isNotificationsEnabled = enabled
    }

    /**
     * Starts true, and only this class can change it. clearUserName is the one member here that
     * sets it (to false), and isNotificationRequestPending returns it.
     */
    var promptPending: Boolean = true
        private set

    private var currentBankAddScreenResult = DisplayBankAddScreen.DONT_SHOW

    /**
     * Picks the DisplayBankAddScreen entry whose data equals the given string. A string that
     * matches no entry falls back to DONT_SHOW, so isBiometricPrompted then returns false.
     */
    override fun setLanguage(data: String) {
        currentBankAddScreenResult = DisplayBankAddScreen.values().find {
            it.data == data
        } ?: DisplayBankAddScreen.DONT_SHOW
    }

    /**
     * This is an exhaustive when with no else, so adding a value to DisplayBankAddScreen stops
     * this from compiling until the new value gets a branch.
     */
    override fun isBiometricPrompted(): Boolean = when (currentBankAddScreenResult) {
            DisplayBankAddScreen.DONT_SHOW -> false
            DisplayBankAddScreen.SHOW -> true
        }

    override fun isNotificationRequestPending() = promptPending
}
