/*
 * On process start, registers a lifecycle observer and logs each colon-separated part of the app
 * signature hash. It then wires Firebase Analytics and AppsFlyer into AnalyticsTracker, sets both
 * CryptoManager keys and creates a high-importance notification channel. Finally it applies server
 * config through the Hilt-injected ServerConfigService.
 */
package com.calvaren.b2CFinancialApp

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build

import androidx.lifecycle.ProcessLifecycleOwner

import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.observer.ApplicationLifecycleObserver
import com.calvaren.b2CFinancialApp.services.firebase.ServerConfigService
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import logging.AppLogger
import app.signature.AppSignature
import app.util.AnalyticsTracker
import util.CryptoManager

@HiltAndroidApp
class B2CFinancialApplication : Hilt_B2CFinancialApplication()
{
    /**
     * 10 * 1000 gives 10000 milliseconds.
     */
    private var timeoutMillis = 10 * 1000.toLong()

    /**
     * Hilt fills this during super.onCreate(), so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var serverConfigService: ServerConfigService

    override fun onCreate()
    {
        super.onCreate()

        ProcessLifecycleOwner.get().lifecycle.addObserver(ApplicationLifecycleObserver.getInstance(this))

        val signs = AppSignature.getSignatureHash(this).split(":")
        for (s in signs)
            AppLogger.instance.log("signs:$s")

        AnalyticsTracker.firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        AnalyticsTracker.appsFlyer = AppsFlyerLib.getInstance()
        // The AppsFlyer instance is initialised before start is called on it.
        AnalyticsTracker.appsFlyer.init("YOUR_APPSFLYER_DEV_KEY", null, this)
        AnalyticsTracker.appsFlyer.start(this)
        AnalyticsTracker.appsFlyer.setDebugLog(true)

        CryptoManager.getInstance().setKeyOne("YOUR_KEY_ONE")
        CryptoManager.getInstance().setKeyTwo("YOUR_KEY_TWO")

        //Notification Channel
        val channelName: CharSequence = this.getString(R.string.notification_calvaren_channel_name)
        val channelId = this.getString(R.string.notification_calvaren_channel_id)

        val importance = NotificationManager.IMPORTANCE_HIGH
        // NotificationChannel exists only from API 26, so older devices skip channel creation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            val channel: NotificationChannel = NotificationChannel(channelId, channelName, importance)
            val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(channel)
        }

        serverConfigService.applyServerConfig()
    }
}
