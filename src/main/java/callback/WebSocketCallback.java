package callback;

import com.google.firebase.database.DatabaseError;

/**
 * Messages of the node WebSocketService.subscribe listens to: each message (null when the node
 * holds none), or the cancellation of the subscription.
 */
public interface WebSocketCallback<T> {

    void onSuccess(T model);

    void onCancelled(DatabaseError databaseError);
}
