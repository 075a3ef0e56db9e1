/*
 * Shows the startup screen and decides where the app goes next. onCreate stores a fresh session id
 * and the device's Android id in AppConfig, then ties three view model LiveData states to
 * navigation, the force update dialog and the fault dialog. It then either waits for the server
 * configuration request or goes straight to startup intent handling. That handling either opens a
 * notification's web link in the browser and finishes, or reads deep link data and starts the view
 * model's network and token check. A true secret key state leads to navigateAfterSplash, which
 * opens MainActivity after one second.
 */
package com.calvaren.b2CFinancialApp.ui.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import com.appsflyer.deeplink.DeepLink
import com.appsflyer.deeplink.DeepLinkResult
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.models.enums.AppsFlyerDeepLinkParameters
import com.calvaren.b2CFinancialApp.models.enums.DeepLinkParameters
import com.calvaren.b2CFinancialApp.models.enums.DialogIconTypeEnum
import com.calvaren.b2CFinancialApp.models.enums.EventDataTypes
import com.calvaren.b2CFinancialApp.models.enums.EventParameterTypes
import com.calvaren.b2CFinancialApp.models.retrofit.FaultModel
import com.calvaren.b2CFinancialApp.services.firebase.ServerConfigService
import com.calvaren.b2CFinancialApp.ui.BaseActivity
import ui.dialog.DialogFaultModel
import com.calvaren.b2CFinancialApp.ui.mainactivity.MainActivity
import com.calvaren.b2CFinancialApp.utils.observeLiveData
import app.repository.AppConfig
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SplashBaseBinding as ActivitySplashBinding
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.network.listener.RefreshListener
import logging.AppLogger
import app.network.ApiClients
import app.network.service.SplashActivityInjector as AppIconUpdateService
import app.network.service.SessionPreferences as AppManagerService
import app.util.AnalyticsTracker
import app.util.PrefsStore
import java.util.UUID

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {
    private val  splashViewModel: SplashViewModel by viewModels()
    /**
     * Set to true just before navigateAfterSplash is called from openLoginPage or onResume.
     * onResume reads it so it does not start a second navigation after the observer has already
     * started one.
     */
    private var navigationScheduled = false
    private lateinit var binding: ActivitySplashBinding
    @Inject
    lateinit var appManagerService: AppManagerService
    @Inject
    lateinit var serverConfigService: ServerConfigService
    @Inject
    lateinit var appIconUpdateService: AppIconUpdateService

    override

    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The session id is set before any observer or request below is started, so it is already
        // in AppConfig when they run.
        registerDeviceSession()
        // Each observer maps one view model state to a screen action: a true secret key state
        // navigates, a true force update state shows the update dialog, and a fault model shows
        // the fault dialog.
        viewModelOf().apply {
            this@SplashActivity.observeLiveData(getSecretKeyState(), ::openLoginPage)
            this@SplashActivity.observeLiveData(getForceUpdateState(), ::controlForceUpdate)
            this@SplashActivity.observeLiveData(dialogFaultState, ::onShowInformation)
        }
        // The layout gets this activity as lifecycle owner, so its bindings to view model LiveData
        // update while the activity is active.
        binding.lifecycleOwner = this
        binding.viewModel = viewModelOf()
        storeDeviceId()
        applicationContext?.also { context ->
            AnalyticsTracker.logEvent(context, EventDataTypes.SPLASH_SHOW)
        }
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // Until the server configuration request has completed, it is made first and startup
        // handling waits for its callback; otherwise startup handling runs at once.
        if (!serverConfigService.isRequestCompleted) {
            launchDelayedNavigation()
        } else {
            handleStartupIntent()
        }
    }

    override fun onResume() {
        super.onResume()
        // When the secret key state is already true on resume, navigation runs here unless the
        // observer has already scheduled it.
        if (viewModelOf().getSecretKeyState().value == true && !navigationScheduled) {
            navigationScheduled = true
            navigateAfterSplash()
        }
    }

    /**
     * Requests the server and certificate configuration from a main dispatcher coroutine. A
     * refresh result initialises the Retrofit clients again, finishes this activity and starts it
     * again with its own intent in a new task, so startup begins again from onCreate. A result
     * without refresh goes on to handleStartupIntent.
     */
    private fun launchDelayedNavigation() {
        CoroutineScope(Dispatchers.Main).launch {
            serverConfigService.getServerAndCertificate(object : RefreshListener {
                override fun onResult(refresh: Boolean) {
                    if (refresh) {
                        ApiClients.initRetrofitClient(applicationContext)
                        finish()
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                    } else {
                        handleStartupIntent()
                    }
                }
            })
            delay(100)
        }
    }

    private fun viewModelOf() = splashViewModel
    private fun storeDeviceId(){
        // Reads Settings.Secure.ANDROID_ID, stores it in AppConfig.androidIdKey and logs it.
        val androidId: String = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID);
        AppConfig.androidIdKey = androidId ;
        AppLogger.log("User Device ID: ${AppConfig.androidIdKey}")
    }
    /**
     * Runs on each secret key state change; null and false do nothing. When the intent's extras
     * carry action NAVIGATE_TO_CREDIT, the campaignAdvertId extra, or an empty string when it is
     * missing, is saved through the view model before navigation starts.
     */
    private fun openLoginPage(success: Boolean?) {
        success?.takeIf { it }?.run {
            intent.extras?.run {
                if (containsKey("action") && getString("action") == "NAVIGATE_TO_CREDIT") {
                    val campaignAdvertId = getString("campaignAdvertId", "")
                    val viewModel = viewModelOf()
                    viewModel.saveUserData(campaignAdvertId)
                }
            }

            navigationScheduled = true
            navigateAfterSplash()
        }
    }

    private fun controlForceUpdate(forceUpdate: Boolean?) = showForceUpdateDialog(forceUpdate)

    /**
     * Reads the ONBOARDING_DISPLAYED preference; a value never written reads as false.
     */
    private fun isOnboardingDisplayed(): Boolean {
        val prefsStore = PrefsStore(applicationContext)
        return prefsStore.getBoolean("ONBOARDING_DISPLAYED", false)
    }

    /**
     * Chooses between a notification web link and the normal startup path. The link path is taken
     * only when the extras carry action OPEN_WEB_BROWSER and the IS_NAVIGATE_TO_LINK flag is not
     * set. The other cases, including a missing or non-http link and an intent without extras,
     * clear the flag, handle deep links and start the network and token check.
     */
    private fun handleStartupIntent() {
        appIconUpdateService.inject(this)
        intent.extras?.let { bundle ->
            if (bundle.containsKey("action") && bundle.getString("action") == "OPEN_WEB_BROWSER" && !isNavigateToLinkSet()) {
                val action = bundle.getString("action")
                if (action == "OPEN_WEB_BROWSER") {
                    val link = bundle.getString("link")
                    val linkUri = link?.let { Uri.parse(it) }
                    if (linkUri != null && isWebUri(linkUri)) {
                        // The link and action extras are removed and the flag is set to true, so a
                        // later pass over this intent does not take the link path again.
                        intent.removeExtra("link")
                        intent.removeExtra("action")
                        saveNavigateToLinkFlag(true)
                        val browserIntent = Intent(Intent.ACTION_VIEW)
                        val notificationBankCode = bundle.getString("bank_code", "")
                        trackBankNotification(notificationBankCode)
                        appManagerService.isFirstLaunch = true
                        browserIntent.data = linkUri
                        startActivity(browserIntent)
                        // The activity finishes right after starting the browser, so on this path
                        // neither deep link handling nor the token check runs.
                        finish()
                    } else {
                        saveNavigateToLinkFlag(false)
                        handleDeepLink()
                        viewModelOf().checkNetworkAndValidateToken()
                    }
                }
            } else {
                saveNavigateToLinkFlag(false)
                handleDeepLink()
                viewModelOf().checkNetworkAndValidateToken()
            }
        } ?: run {
            saveNavigateToLinkFlag(false)
            handleDeepLink()
            viewModelOf().checkNetworkAndValidateToken()
        }
    }

    private fun isWebUri(uri: Uri): Boolean {
        val scheme = uri.scheme ?: return false
        return scheme.equals("http", ignoreCase = true) || scheme.equals("https", ignoreCase = true)
    }

    private fun trackBankNotification(bankCode: String) {
        // Only this exact bank code logs an event; an empty or any other code logs nothing.
        if (bankCode == "YKB") {
            AnalyticsTracker.logEvent(this, EventDataTypes.YKB_NOTIFICATION_SHOW)
        }
    }

    /**
     * When the intent's own URI carries the advertise id query parameter, it is saved directly.
     * The branch after ?: runs when that chain yields null. It subscribes to AppsFlyer deep links
     * and asks Firebase Dynamic Links for a link. Both report later through callbacks, and each
     * may save an id.
     */
    private fun handleDeepLink() {
        val data: Uri? = intent.data
        data?.getQueryParameter(DeepLinkParameters.ADVERTISE_ID.data)?.let { idParam ->
            viewModelOf().saveSessionData(idParam)
        } ?: run {
            AnalyticsTracker.appsFlyer.subscribeForDeepLink { deepLinkResult ->
                onDeepLinkResult(deepLinkResult)
            }
            // The listeners are registered with this activity, so Play services removes them when
            // the activity stops.
            Firebase.dynamicLinks.getDynamicLink(intent)
                .addOnSuccessListener(this) { pendingDynamicLinkData ->
                    var deepLink: Uri? = null
                    if (pendingDynamicLinkData != null) {
                        deepLink = pendingDynamicLinkData.link
                    }
                    // A missing link or parameter ends the chain at null, and an empty id is
                    // ignored.
                    deepLink?.getQueryParameter(DeepLinkParameters.ADVERTISE_ID.data)?.let { idParam ->
                        if (idParam.isNotEmpty()) {
                            viewModelOf().saveSessionData(idParam)
                        }
                    }
                }
                .addOnFailureListener(this) { e ->
                    AppLogger.logError("getDynamicLink:onFailure : $e")
                }
        }
    }

    /**
     * Only a FOUND result whose deepLinkValue equals the advertise id parameter name is used. The
     * sub-1 value is saved as session data and af_channel as config data, each only when not
     * empty. Both are logged, with an empty string standing in for a missing value. Any exception
     * while reading the link is caught and only logged.
     */
    private fun onDeepLinkResult(deepLinkResult: DeepLinkResult) {
        when (deepLinkResult.status) {
            DeepLinkResult.Status.FOUND -> {
                try {
                    val deepLink: DeepLink = deepLinkResult.deepLink
                    if (deepLink.deepLinkValue == DeepLinkParameters.ADVERTISE_ID.data) {
                        val adId = deepLink.getStringValue(AppsFlyerDeepLinkParameters.DEEP_LINK_SUB_1.data)
                        val deepLinkSource = deepLink.getStringValue("af_channel")

                        adId?.takeIf { it.isNotEmpty() }?.apply {
                            viewModelOf().saveSessionData(this)
                        }
                        deepLinkSource?.takeIf { it.isNotEmpty() }?.apply {
                            viewModelOf().saveConfigData(this)
                        }
                        AnalyticsTracker.logEvent(
                            applicationContext,
                            EventDataTypes.AD_DEEP_LINK_SOURCE,
                            mapOf(
                                EventParameterTypes.ID to (adId ?: ""),
                                EventParameterTypes.DEEP_LINK_SOURCE to (deepLinkSource ?: "")
                            )
                        )
                    }
                } catch (e: Exception) {
                    AppLogger.log("Fetch deep link error")
                }
            }

            DeepLinkResult.Status.NOT_FOUND -> {
                AppLogger.log("DeepLink not found")
            }

            else -> {
                AppLogger.log("DeepLink Error")
            }
        }
    }

    // Navigasyon flag'ini kaydet
    private fun saveNavigateToLinkFlag(isNavigateToLink: Boolean) {
        // A new PrefsStore is built for each call. Every non-link path in handleStartupIntent
        // writes false here.
        val prefsStore = PrefsStore(applicationContext)
        prefsStore.putBoolean("IS_NAVIGATE_TO_LINK", isNavigateToLink)
    }

    // Navigasyon flag'ini kontrol et
    private fun isNavigateToLinkSet(): Boolean {
        // Defaults to false, so the link path is open when the flag was never written.
        val prefsStore = PrefsStore(applicationContext)
        return prefsStore.getBoolean("IS_NAVIGATE_TO_LINK", false)
    }

    private fun onShowInformation(dialogFaultModel: DialogFaultModel?) = showFaultDialog(dialogFaultModel)

    /**
     * For a fault whose code is 700, the dialog gets the SSL error icon and a contact button that
     * opens WhatsApp. Any other fault, and null, goes to showDialog unchanged.
     */
    private fun showFaultDialog(dialogFaultModel: DialogFaultModel?) {
        if (dialogFaultModel != null && dialogFaultModel.faultModel?.code == 700) {
            dialogFaultModel.iconType = DialogIconTypeEnum.SSL_ERROR_ICON
            dialogFaultModel.positiveButtonMessageResId = R.string.dialog_contact_us
            dialogFaultModel.positiveListener = View.OnClickListener { view -> openWhatsApp(view) }
        }
        showDialog(dialogFaultModel)
    }

    private fun openWhatsApp(view: View) {
        try {
            // An exception from startActivity, such as no app handling the link, is caught and
            // logged.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://wa.me/905550000000")
                )
            )
        } catch (e: Exception) {
            AppLogger.log("Whatsapp not installed.")
        }
    }

    /**
     * Only true shows the dialog; null and false show nothing. Its positive button opens the store
     * page.
     */
    private fun showForceUpdateDialog(check: Boolean?) {
        if (check == true) {
            showDialog(DialogFaultModel(
                faultModel = FaultModel(
                    description = getString(R.string.force_update_alert_text)
                ),
                positiveListener = { view: View -> openPlayStore(view) })
            )
        }
    }

    /**
     * A token that was never saved or is empty counts as missing.
     */
    private fun isFirebaseTokenMissing(): Boolean {
        val prefsStore = PrefsStore(applicationContext)
        val firebaseToken = prefsStore.getString("FIREBASE_TOKEN_DATA")
        return firebaseToken.isNullOrEmpty()
    }

    private fun openPlayStore(view: View) {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.example.app")
                )
            )
        } catch (e: Exception) {
            // If the first store link cannot be opened, the store page for this app's own package
            // is tried. An exception there is only printed.
            e.printStackTrace()
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + this.getPackageName())
                    )
                )
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }
    }

    /**
     * Picks one of three branches, and each one opens MainActivity after a one second delay on the
     * main looper. Before onboarding has been shown, the Firebase token is registered and APP_OPEN
     * is logged. When onboarding was shown but no token is stored, only the token is registered.
     * Otherwise navigation just waits.
     */
    private fun navigateAfterSplash() = when {
        !isOnboardingDisplayed() -> {
            //onBoarding gösterildi mi kontrol et
            viewModelOf().registerFirebaseToken()
            AnalyticsTracker.logEvent(this, EventDataTypes.APP_OPEN)
            Handler(Looper.getMainLooper()).postDelayed({ openMainAfterOnboarding() }, 1000)
        }

        isFirebaseTokenMissing() -> {
            viewModelOf().registerFirebaseToken()
            Handler(Looper.getMainLooper()).postDelayed({ openMainActivity() }, 1000)
        }

        else -> {
            Handler(Looper.getMainLooper()).postDelayed({ openMainActivity() }, 1000)
        }
    }


    private fun openMainActivity() = Intent(this, MainActivity::class.java).also(::finishAndStart)

    private fun openMainAfterOnboarding() = Intent(this, MainActivity::class.java).also(::finishAndStart)

    /**
     * Joins two random UUIDs with a hyphen: 36 + 1 + 36 gives a 73 character id. A new id is made
     * on every onCreate, including when the activity restarts itself after a configuration
     * refresh.
     */
    private fun registerDeviceSession() {
        val uuid = UUID.randomUUID()
        val deviceSession = "$uuid-${UUID.randomUUID()}"
        AppConfig.sessionId = deviceSession
    }
}
