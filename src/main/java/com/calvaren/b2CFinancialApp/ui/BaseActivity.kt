/*
 * Abstract base for the app's activities. On creation it checks connectivity and, when offline,
 * shows a fault dialog whose positive action opens the splash screen. AppConfig.isAnalyticsEnabled
 * serves as a one-shot guard: it is cleared before the dialog appears and set again only by
 * restartToSplash. showDialog is shared by subclasses and, if showing fails, retries when the
 * activity is next resumed.
 */
package com.calvaren.b2CFinancialApp.ui

import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.models.retrofit.FaultModel
import com.calvaren.b2CFinancialApp.ui.splash.SplashActivity
import app.repository.AppConfig
import ui.dialog.DialogFaultModel
import ui.dialog.FaultDialogs
import app.util.NetworkMonitor

abstract class BaseActivity : AppCompatActivity() {

    private fun checkNetworkConnection() {
        val isConnected = NetworkMonitor.getInstance(this).getIsOnline()
        if (!isConnected) {
            if (AppConfig.isAnalyticsEnabled) {
                // The flag is cleared before showing, so other activities created while still
                // offline skip the dialog until a restart sets it back.
                AppConfig.isAnalyticsEnabled = false
                val activity = this
                showDialog(DialogFaultModel(
                    faultModel = FaultModel(
                        message = getString(R.string.check_network_connection_message)
                    ),
                    positiveListener = { activity.restartToSplash() }
                ))
            }
        }
    }

    /**
     * Sets the guard true again and starts SplashActivity; the current activity is not finished
     * here.
     */
    private fun BaseActivity.restartToSplash() {
        AppConfig.isAnalyticsEnabled = true
        startActivity(Intent(this, SplashActivity::class.java))
    }

    fun hasPermission(permission: String): Boolean =
        ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

    fun isStarted(): Boolean = lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

    /**
     * finish only marks this activity for closing, so startActivity on the next line still runs
     * normally.
     */
    fun finishAndStart(intent: Intent) {
        finish()
        startActivity(intent)
    }

    /**
     * A null receiver is ignored; broadcasts are accepted only from senders holding
     * SmsRetriever.SEND_PERMISSION, and the null handler means delivery on the main thread.
     */
    fun registerSmsReceiver(receiver: BroadcastReceiver?) {
        receiver?.let {
            registerReceiver(
                receiver,
                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                SmsRetriever.SEND_PERMISSION,
                null
            )
        }
    }

    protected fun showDialog(data: DialogFaultModel?) {
        data?.let {
            try {
                FaultDialogs.show(this, data)
            } catch (e: Exception) {
                // Retry showing the dialog later from the lifecycle scope
                lifecycleScope.launchWhenResumed {
                    data?.let { FaultDialogs.show(this@BaseActivity, data) }
                }
                // The exception is recorded even though a retry is already scheduled.
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate so resources and the context are ready for the dialog.
        checkNetworkConnection()
    }
}
