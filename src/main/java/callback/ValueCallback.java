package callback;

import com.google.firebase.database.DatabaseError;

/**
 * Values of a realtime-database node as WebSocketService passes them on: each value (null when the
 * node holds none), or the cancellation of the listener.
 */
public interface ValueCallback<T> {

    void onDataChange(T data);

    void onCancelled(DatabaseError databaseError);
}
