/*
 * Subscribes to a Firebase Realtime Database node and forwards each decoded value to a
 * WebSocketListener. Either initialize method resolves the root path from
 * webSocketReferenceType.data. It attaches one ValueEventListener to the child named by
 * AppConfig.apiKey and stores both the reference and the listener in fields, so remove can detach
 * that same listener later. Calling an initialize method again overwrites those fields, so only
 * the most recent listener can still be removed. A cancelled subscription detaches itself before
 * the caller's listener is told.
 */
package com.calvaren.b2CFinancialApp.services.firebase

import websocket.RealTimeDatabase
import websocket.WebSocketType as WebSocketReference
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import logging.AppLogger
import app.repository.AppConfig
import websocket.WebSocketListener

class FirebaseRealTimeDB(override val webSocketReferenceType: WebSocketReference) : RealTimeDatabase {
    private val firebaseDatabase = FirebaseDatabase.getInstance()
    /**
     * Both fields are set only by an initialize method. If remove runs before either has run,
     * reading the lateinit throws, and the try block in remove catches it.
     */
    private lateinit var reference: DatabaseReference
    private lateinit var valueEventListener: ValueEventListener

    override fun initializeConsumerDevices(listener: WebSocketListener<WebSocketItemForMultipleLogin>) {
        reference = firebaseDatabase.getReference(webSocketReferenceType.data)
        valueEventListener = object : ValueEventListener {
            override fun onCancelled(error: DatabaseError) {
                remove()
                listener.onCancelled(error)
                AppLogger.error("Firebase data receive error : $error")
            }

            override fun onDataChange(snapshot: DataSnapshot) {
                // getValue maps the snapshot onto the class by field name and yields null when the
                // node holds no value; that null is passed to the listener unchanged.
                val webSocketItem = snapshot.getValue(WebSocketItemForMultipleLogin::class.java)
                listener.onDataReceived(webSocketItem)
                AppLogger.debug("Firebase Data received : $webSocketItem")
            }
        }
        // A value listener fires once with the current data and then again on every change under
        // this child, until it is removed.
        reference.child(AppConfig.apiKey).addValueEventListener(valueEventListener)
    }

    override fun initializeConsumers(listener: WebSocketListener<WebSocketItem>) {
        reference = firebaseDatabase.getReference(webSocketReferenceType.data)

        valueEventListener = object : ValueEventListener {
            override fun onCancelled(error: DatabaseError) {
                remove()
                listener.onCancelled(error)
                AppLogger.error("Firebase data receive error : $error")
            }

            override fun onDataChange(snapshot: DataSnapshot) {
                val webSocketItem = snapshot.getValue(WebSocketItem::class.java)
                listener.onDataReceived(webSocketItem)
                AppLogger.debug("Firebase Data received : $webSocketItem")
            }
        }
        reference.child(AppConfig.apiKey).addValueEventListener(valueEventListener)
    }

    override fun remove() {
        try {
            reference.child(AppConfig.apiKey).removeEventListener(valueEventListener)
        } catch (e: Exception) {
            AppLogger.error("Value event listener remove error : $e")
        }
    }
}
