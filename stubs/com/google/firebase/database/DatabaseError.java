/* Stand-in for Firebase Realtime Database's DatabaseError (see FirebaseDatabase here). */
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    /**
     * Public here, unlike Firebase, which builds errors only through factories.
     */
    public DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public DatabaseException toException() {
        return new DatabaseException(message);
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
