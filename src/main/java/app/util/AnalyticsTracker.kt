/*
 * Sends one analytics event to both AppsFlyer and Firebase Analytics, translating each typed
 * parameter key into the key that service expects. Both lateinit fields must be assigned before
 * any event is logged, or reading them throws.
 */
package app.util

import android.content.Context
import android.os.Bundle
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.calvaren.b2CFinancialApp.models.enums.EventDataTypes
import com.calvaren.b2CFinancialApp.models.enums.EventParameterTypes

abstract class AnalyticsTracker {
    companion object {
        lateinit var firebaseAnalytics: FirebaseAnalytics
        lateinit var appsFlyer: AppsFlyerLib

        fun logEvent2(context: Context, eventName: EventDataTypes, parameters: Map<EventParameterTypes, String> = emptyMap()) {
            // The name gets an and_ prefix, so a type of login is sent as and_login to both
            // services.
            sendAppsFlyerEvent(context, "and_${eventName.type}", parameters)
            sendFirebaseEvent("and_${eventName.type}", parameters)
        }

        private fun sendAppsFlyerEvent(context: Context, eventName: String, parameters: Map<EventParameterTypes, String>) {
            // associateBy keeps the last value when two parameters share one AppsFlyer key.
            appsFlyer.logEvent(context, eventName, parameters.entries.associateBy({it.key.appsFlyerEventKey}, {it.value}))
        }

        private fun sendFirebaseEvent(eventName: String, parameters: Map<EventParameterTypes, String>) {
            val bundle = Bundle()
            parameters.entries.forEach {
                // putString likewise overwrites earlier values under the same Firebase key.
                bundle.putString(it.key.firebaseEventKey, it.value)
            }

            firebaseAnalytics.logEvent(eventName, bundle)
        }

        /**
         * The name most screens log under; the same as logEvent2.
         */
        fun logEvent(context: Context, eventName: EventDataTypes, parameters: Map<EventParameterTypes, String> = emptyMap()) =
            logEvent2(context, eventName, parameters)
    }
}
