/*
 * Firebase messaging service that passes messages to the base class and, when a new token arrives,
 * only logs a debug line without storing it.
 */
package com.calvaren.b2CFinancialApp.ui.mycards.connectionsteps.firebasemessaging

import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class FirebaseMessaging:FirebaseMessagingService()
{
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
    }
    override fun onNewToken(token: String) {
        Log.d("TAG", "new token firebase received")
    }

}
