/*
 * Stand-in for Firebase Realtime Database's DatabaseReference (see FirebaseDatabase here): a path
 * into the in-memory tree. A listener hears the current value when added and every value set after.
 */
package com.google.firebase.database;

import java.util.ArrayList;

public class DatabaseReference {
    private final FirebaseDatabase db;
    private final String path;

    DatabaseReference(FirebaseDatabase db, String path) {
        this.db = db;
        this.path = path;
    }

    public DatabaseReference child(String key) {
        return new DatabaseReference(db, path + "/" + key);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        synchronized (db) {
            db.listeners.computeIfAbsent(path, p -> new ArrayList<>()).add(listener);
        }
        listener.onDataChange(new DataSnapshot(db.values.get(path)));
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        synchronized (db) {
            if (db.listeners.containsKey(path)) db.listeners.get(path).remove(listener);
        }
    }

    /** Stores value (an object or a map of its fields) and tells this path's listeners. */
    public void setValue(Object value) {
        synchronized (db) {
            if (value == null) db.values.remove(path); else db.values.put(path, value);
        }
        db.fire(path);
    }
}
