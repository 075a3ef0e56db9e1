/*
 * Stand-in for Firebase Realtime Database's DataSnapshot (see FirebaseDatabase here). getValue
 * fills the given class from the stored value by field name, as Firebase does (through Gson).
 */
package com.google.firebase.database;

import com.google.gson.Gson;

public class DataSnapshot {
    private static final Gson GSON = new Gson();
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public <T> T getValue(Class<T> valueType) {
        if (value == null) return null;
        if (valueType.isInstance(value)) return valueType.cast(value);
        return GSON.fromJson(GSON.toJsonTree(value), valueType);
    }
}
