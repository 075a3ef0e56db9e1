package websocket

import callback.ValueCallback
import callback.WebSocketCallback
import com.calvaren.b2CFinancialApp.services.firebase.WebSocketItem
import com.calvaren.b2CFinancialApp.services.firebase.WebSocketItemForMultipleLogin

/**
 * The app's realtime channel to its backend, over the Firebase Realtime Database: consumer
 * updates and multiple-login reports for the current consumer.
 */
interface WebSocketService {
    /** Chooses the node that subscribe listens to. */
    fun connect(topic: WebSocketType)
    fun subscribe(callback: WebSocketCallback<WebSocketItem>)
    fun unsubscribe(type: WebSocketType)
    /** Reports this device on the node, as a login on it does. */
    fun sendMessage(type: WebSocketType)
    fun addConsumerListener(callback: ValueCallback<WebSocketItem?>)
    fun addMultipleLoginListener(callback: ValueCallback<WebSocketItemForMultipleLogin?>)
}
