package websocket

import com.google.firebase.database.DatabaseError

/**
 * What a RealTimeDatabase reports: each value of the node (null when it holds none), or the
 * cancellation of the listener.
 */
interface WebSocketListener<T> {
    fun onDataReceived(data: T?)
    fun onCancelled(error: DatabaseError)
}
