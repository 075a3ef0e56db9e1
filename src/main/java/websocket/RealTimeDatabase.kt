/*
 * Each implementation wraps one node, named by webSocketReferenceType; callers pick the
 * initializer matching that node's item type and call remove to detach its listener.
 */
package websocket

import com.calvaren.b2CFinancialApp.services.firebase.WebSocketItem
import com.calvaren.b2CFinancialApp.services.firebase.WebSocketItemForMultipleLogin

/**
 * One listener on one realtime-database node (implemented by FirebaseRealTimeDB).
 */
interface RealTimeDatabase {
    val webSocketReferenceType: WebSocketType
    fun initializeConsumerDevices(listener: WebSocketListener<WebSocketItemForMultipleLogin>)
    fun initializeConsumers(listener: WebSocketListener<WebSocketItem>)
    fun remove()
}
