package app.repository

import com.calvaren.b2CFinancialApp.models.retrofit.token.TokenModel

abstract class AppConfig {
    /**
     * All fields are shared, mutable, in-memory state that starts from these defaults in each
     * process.
     */
    companion object {
        var isLoggedIn = false
        var isEmulator = false
        var isRooted = false
        var retryCount = 0
        var isPremium = false
        var isDebugMode = false
        var isFirstRun = false

        /**
         * Fault code that TokenManager hands on once it has refreshed the session, so that the
         * view models send their request again.
         */
        val sessionRefreshedCode = 11012

        /**
         * toTokenModel copies phoneNumber and countryCode as they are when called, so assign them
         * first.
         */
        var baseUrl = ""
        var userEmail = ""
        var userName = ""
        var phoneNumber = ""
        var countryCode = ""
        val certificateFileName = "maslak.cer"
        val freeEmailDomains = listOf(
            "gmail.com",
            "hotmail.com",
            "yandex.com",
            "outlook.com",
            "live.com",
            "msn.com",
            "yahoo.com",
            "facebook.com",
        )
        /**
         * Fault code of an expired consumer session: the services answer it by refreshing the
         * session (TokenManager.refreshToken) instead of fetching a new gateway token, and a
         * refreshed session is answered with it, so the view models send their request again.
         */
        var sessionExpiredCode = sessionRefreshedCode
        var failedLoginAttempts = ""
        var androidIdKey = "android_id"
        var sessionId = ""
        var serverUrl = ""
        var apiKey = ""
        var kippRestApiTokenKey = ""
        var loginPhoneNumber = ""
        var pendingMessage = ""
        var isAnalyticsEnabled = true

        // The first constructor parameter keeps its default value
        fun toTokenModel() = TokenModel(
            username = phoneNumber,
            password = countryCode,
        )

        /**
         * The backend address to use in place of a fixed one: the "backend.url" system property
         * when set (a stand-in on this machine), else fixedUrl.
         */
        fun backendUrl(fixedUrl: String): String = System.getProperty("backend.url") ?: fixedUrl

        /**
         * True while the card connection steps screen shows its view.
         */
        var isConnectionStepsActive = false

        /**
         * Cleared once the user has solved the captcha (CaptchaDialogActivity).
         */
        var captchaRequired = false

        /**
         * Set with the ONBOARDING_DISPLAYED preference when the last onboarding page moves on to
         * login; the login screen then opens sign-up once and clears it.
         */
        var onboardingDisplayed = false
    }

    /**
     * The card-add screen's bank session for the app run: whether the bank accepted the login, and
     * whether the user chose to keep the bank credentials (1) or not (0).
     */
    object SessionHolder {
        private var loggedIn = false
        private var rememberMe = 0

        fun isLoggedIn(): Boolean = loggedIn

        fun setLoggedIn(loggedIn: Boolean) {
            this.loggedIn = loggedIn
        }

        fun isRememberMe(): Boolean = rememberMe == 1

        fun setRememberMe(rememberMe: Int) {
            this.rememberMe = rememberMe
        }
    }
}
