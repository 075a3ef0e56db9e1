/*
 * Turns each Firebase push that carries a notification payload into one system notification, whose
 * tap target depends on the "action" data key. onMessageReceived picks one of three PendingIntent
 * builders and hands the result to showNotification. For the browser action it first stores the
 * link in linkUrl, which the URL builder then reads. Every notification is posted under id 0, so a
 * new push replaces the one still shown. onNewToken records a refreshed token in preferences.
 */
package com.calvaren.b2CFinancialApp.ui.mycards.connectionsteps.firebasemessaging

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import app.util.AnalyticsTracker
import app.util.PrefsStore
import com.google.firebase.messaging.RemoteMessage
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.models.enums.EventDataTypes
import com.calvaren.b2CFinancialApp.ui.home.HomeActivity
import com.calvaren.b2CFinancialApp.ui.mainactivity.MainActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FirebaseMessageReceiver : Hilt_FirebaseMessageReceiver() {

    /**
     * Set by onMessageReceived just before createUrlPendingIntent reads it, and left empty when
     * the push has no link.
     */
    private var linkUrl = ""

    companion object {
        private const val NOTIFICATION_ACTION = "action"
        private const val NOTIFICATION_LINK = "link"
        private const val NOTIFICATION_BANK_CODE = "bank_code"

        private const val ACTION_OPEN_WEB_BROWSER = "OPEN_WEB_BROWSER"
        private const val ACTION_NAVIGATE_TO_CREDIT = "NAVIGATE_TO_CREDIT"

        private const val CAMPAIGN_ADVERT_ID = "campaignAdvertId"
    }


    /**
     * This is the tap target for pushes with no action or an unknown one. It opens MainActivity
     * and clears any activities above it if MainActivity is already running.
     */
    private fun createMainActivityPendingIntent(): PendingIntent {
        val notifyIntent = Intent(this, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

        return PendingIntent.getActivity(
            this,
            0,
            notifyIntent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE
            else PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun createCampaignPendingIntent(advertiseId: String): PendingIntent {
        val notifyIntent = Intent(this, HomeActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            putExtra(CAMPAIGN_ADVERT_ID, advertiseId)
        }

        // The extras of a later push replace those of the one still pending under this request code.
        return PendingIntent.getActivity(
            this,
            0,
            notifyIntent,
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE
            else PendingIntent.FLAG_IMMUTABLE) or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    private fun createUrlPendingIntent(): PendingIntent {
        // Opens the pushed link in whichever app handles ACTION_VIEW for that URI.
        val notifyIntent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(linkUrl)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

        return PendingIntent.getActivity(
            this,
            0,
            notifyIntent,
            PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun logYkbNotificationShow(bankCode: String) {
        // Only the exact, case-sensitive bank code "YKB" logs the event.
        if (bankCode == "YKB") {
            AnalyticsTracker.logEvent2(this, EventDataTypes.YKB_NOTIFICATION_SHOW)
        }
    }


    /**
     * Builds an auto-cancelling notification on the app's channel, with the full message shown in
     * expanded form through BigTextStyle, and posts it under id 0.
     */
    fun showNotification(title: String?, message: String?, pendingIntent: PendingIntent) {
        val textAlignLeftStyle = NotificationCompat.BigTextStyle()
            .bigText(message)

        val builder = NotificationCompat.Builder(
            applicationContext,
            getString(R.string.notification_calvaren_channel_id)
        )
            .setSmallIcon(R.drawable.calvaren_main_logo)
            .setColor(this.getColor(R.color.figma_primary))
            .setBadgeIconType(1)
            .setColorized(true)
            .setAutoCancel(true)
            .setVibrate(longArrayOf(1000, 1000, 1000, 1000, 1000))
            .setOnlyAlertOnce(true)
            .setContentIntent(pendingIntent)
            .setContentTitle(title)
            .setContentText(message)
            .setStyle(textAlignLeftStyle)

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(0, builder.build())
    }


    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Data-only messages have a null notification and produce nothing here.
        remoteMessage.notification?.let {
            val notificationTitle = it.title
            val messageBody = it.body

            // For example, action "OPEN_WEB_BROWSER" with a link builds a browser intent, while a
            // missing or unrecognised action falls through to MainActivity.
            val pendingIntent: PendingIntent = when (remoteMessage.data[NOTIFICATION_ACTION]) {
                ACTION_NAVIGATE_TO_CREDIT -> {
                    createCampaignPendingIntent(remoteMessage.data[CAMPAIGN_ADVERT_ID].orEmpty())
                }

                ACTION_OPEN_WEB_BROWSER -> {
                    linkUrl = remoteMessage.data[NOTIFICATION_LINK].orEmpty()

                    logYkbNotificationShow(remoteMessage.data[NOTIFICATION_BANK_CODE].orEmpty())

                    createUrlPendingIntent()
                }

                else -> createMainActivityPendingIntent()
            }

            showNotification(notificationTitle, messageBody, pendingIntent = pendingIntent)
        }
    }

    override fun onNewToken(token: String) {
        val pref = PrefsStore(applicationContext)
        // Saves the new token and sets the update flag to true for code that reads these
        // preferences.
        pref.putString("FIREBASE_TOKEN_DATA", token)
        pref.putBoolean("UPDATE_FIREBASE_TOKEN", true)

        super.onNewToken(token)
    }
}
