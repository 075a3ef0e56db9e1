/*
 * Checks that WebSocketServiceImpl delivers realtime database changes to listeners for the
 * consumer named by AppConfig.apiKey. The test writes under consumerDevices and consumers with
 * that key as the child. Each listener sees the value before the write, and then the written one.
 * After unsubscribing from CONSUMERS, the consumer listener gets no more updates.
 */
package app.network

import android.app.Application
import app.repository.AppConfig
import callback.ValueCallback
import com.calvaren.b2CFinancialApp.services.firebase.WebSocketItem
import com.calvaren.b2CFinancialApp.services.firebase.WebSocketItemForMultipleLogin
import com.calvaren.b2CFinancialApp.models.enums.SynchronizationStatus
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import websocket.WebSocketServiceImpl
import websocket.WebSocketType

/** Multiple-login reports and consumer updates through WebSocketServiceImpl. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RealtimeChannelTest {

    @Test
    fun reportsReachTheListenersOfTheCurrentConsumer() {
        // The writes below go under this same child key, so the listeners are expected to follow
        // it.
        AppConfig.apiKey = "consumer-7"
        val service = WebSocketServiceImpl()
        val devices = mutableListOf<String?>()
        val syncs = mutableListOf<SynchronizationStatus?>()
        service.addMultipleLoginListener(object : ValueCallback<WebSocketItemForMultipleLogin?> {
            override fun onDataChange(data: WebSocketItemForMultipleLogin?) { devices.add(data?.deviceId) }
            override fun onCancelled(databaseError: DatabaseError) {}
        })
        service.addConsumerListener(object : ValueCallback<WebSocketItem?> {
            override fun onDataChange(data: WebSocketItem?) { syncs.add(data?.getSynchronizationStatus()) }
            override fun onCancelled(databaseError: DatabaseError) {}
        })
        val db = FirebaseDatabase.getInstance()
        db.getReference("consumerDevices").child("consumer-7").setValue(mapOf("deviceId" to "other-phone"))
        db.getReference("consumers").child("consumer-7").setValue(mapOf("synchronizationStatus" to "1"))
        // The first null is the value delivered before anything was written, and the second entry
        // is the written device id.
        assertEquals(listOf(null, "other-phone"), devices)
        // The status written as the string "1" arrives as SynchronizationStatus.SUCCESS.
        assertEquals(listOf(null, SynchronizationStatus.SUCCESS), syncs)

        service.unsubscribe(WebSocketType.CONSUMERS)
        db.getReference("consumers").child("consumer-7").setValue(mapOf("synchronizationStatus" to "2"))
        // The write of "2" after the unsubscribe adds nothing, so only the two earlier entries
        // remain.
        assertEquals(2, syncs.size)
    }
}
