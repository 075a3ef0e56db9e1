/*
 * Routes WebSocketService calls to one RealTimeDatabase per node type, kept in a map. connect only
 * records a topic, and subscribe later attaches to that topic's node; the two add-listener methods
 * always use fixed nodes. Every caller callback is adapted by an anonymous WebSocketListener that
 * forwards both data and cancellation. sendMessage does not use the map at all and writes straight
 * to the database.
 */
package websocket

import app.repository.AppConfig
import callback.ValueCallback
import callback.WebSocketCallback
import com.calvaren.b2CFinancialApp.services.firebase.FirebaseRealTimeDB
import com.calvaren.b2CFinancialApp.services.firebase.WebSocketItem
import com.calvaren.b2CFinancialApp.services.firebase.WebSocketItemForMultipleLogin
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase

/**
 * One FirebaseRealTimeDB per node, made when first needed; a new listener on a node replaces the
 * one before it, and unsubscribe detaches it.
 */
class WebSocketServiceImpl : WebSocketService {
    /**
     * Entries are created by databaseFor and never removed here, so unsubscribe detaches the
     * listener but a later subscribe on the same node reuses the same instance.
     */
    private val databases = mutableMapOf<WebSocketType, RealTimeDatabase>()
    /**
     * Starts as CONSUMERS, so subscribe called before any connect listens to the consumers node.
     */
    private var topic = WebSocketType.CONSUMERS

    private fun databaseFor(type: WebSocketType) = databases.getOrPut(type) { FirebaseRealTimeDB(type) }

    override fun connect(topic: WebSocketType) {
        this.topic = topic
    }

    override fun subscribe(callback: WebSocketCallback<WebSocketItem>) {
        databaseFor(topic).initializeConsumers(object : WebSocketListener<WebSocketItem> {
            override fun onDataReceived(data: WebSocketItem?) = callback.onSuccess(data)
            override fun onCancelled(error: DatabaseError) = callback.onCancelled(error)
        })
    }

    /**
     * Does nothing for a node that was never listened to, since no instance exists in the map for
     * it.
     */
    override fun unsubscribe(type: WebSocketType) {
        databases[type]?.remove()
    }

    override fun sendMessage(type: WebSocketType) {
        // Writes this device's id under the consumer's key at the node's path; for
        // CONSUMER_DEVICES the value lands at consumerDevices, then the apiKey child.
        FirebaseDatabase.getInstance().getReference(type.data).child(AppConfig.apiKey)
            .setValue(WebSocketItemForMultipleLogin(AppConfig.androidIdKey))
    }

    override fun addConsumerListener(callback: ValueCallback<WebSocketItem?>) {
        databaseFor(WebSocketType.CONSUMERS).initializeConsumers(object : WebSocketListener<WebSocketItem> {
            override fun onDataReceived(data: WebSocketItem?) = callback.onDataChange(data)
            override fun onCancelled(error: DatabaseError) = callback.onCancelled(error)
        })
    }

    override fun addMultipleLoginListener(callback: ValueCallback<WebSocketItemForMultipleLogin?>) {
        databaseFor(WebSocketType.CONSUMER_DEVICES).initializeConsumerDevices(object : WebSocketListener<WebSocketItemForMultipleLogin> {
            override fun onDataReceived(data: WebSocketItemForMultipleLogin?) = callback.onDataChange(data)
            override fun onCancelled(error: DatabaseError) = callback.onCancelled(error)
        })
    }
}
