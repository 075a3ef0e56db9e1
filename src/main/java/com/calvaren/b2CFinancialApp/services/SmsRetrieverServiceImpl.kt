/*
 * Builds a broadcast receiver that reacts to the SMS Retriever's SMS_RETRIEVED broadcast for a
 * given activity. On a SUCCESS status it takes the consent intent from the extras and launches it
 * from that activity. The user's answer then returns to the activity's result callback with
 * request code 2. A TIMEOUT status is only logged, and every other status code is ignored.
 */
package com.calvaren.b2CFinancialApp.services

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import logging.AppLogger
import app.network.service.ReceiverRegistrar

class SmsRetrieverServiceImpl : ReceiverRegistrar {

    override fun createReceiver(activity: Activity): BroadcastReceiver {
        return object: BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                intent?.let {
                    // Broadcasts with any other action that reach this receiver are ignored.
                    if(it.action == "com.google.android.gms.auth.api.phone.SMS_RETRIEVED") {
                        val extras = it.extras
                        val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status

                        when (status.statusCode) {
                            CommonStatusCodes.SUCCESS -> {
                                val consentIntent = extras?.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)

                                try {
                                    // The activity must match request code 2 in its result
                                    // handling to read the consent reply. If no activity can
                                    // handle the intent, the error is logged and not rethrown.
                                    activity.startActivityForResult(consentIntent, 2)
                                } catch (e: ActivityNotFoundException) {
                                    AppLogger.logger.log("Broadcast receiver error : ${e.message}")
                                }
                            }
                            CommonStatusCodes.TIMEOUT -> AppLogger.logger.warn("Sms message received late.")
                        }
                    }
                }
            }
        }
    }

    override fun unregisterReceiver(activity: Activity) {
        SmsRetriever.getClient(activity).startSmsUserConsent(null)
    }

}
