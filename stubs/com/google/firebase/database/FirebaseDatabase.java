/*
 * Stand-in for Firebase Realtime Database's FirebaseDatabase (firebase-database is not served).
 * Not a client of any server: one in-memory tree per process, keyed by slash-separated paths,
 * holding the values the app reads and listens to (consumer updates, multiple-login reports).
 * A test sets them with getReference(path).child(key).setValue(value). Called members only.
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    final Map<String, Object> values = new HashMap<>();
    final Map<String, List<ValueEventListener>> listeners = new HashMap<>();

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) instance = new FirebaseDatabase();
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }

    /** Tells every listener of path its current value, as a change of the value does. */
    void fire(String path) {
        List<ValueEventListener> list = listeners.get(path);
        if (list == null) return;
        DataSnapshot snapshot = new DataSnapshot(values.get(path));
        for (ValueEventListener l : new ArrayList<>(list)) l.onDataChange(snapshot);
    }
}
