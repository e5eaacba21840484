/*
 * Stand-in for com.google.firebase.database.DatabaseError (Firebase Realtime Database), not the real library.
 */
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    /**
     * Holds only a message, while the library's errors also carry a code and details.
     */
    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public DatabaseException toException() {
        return new DatabaseException("Firebase Database error: " + message);
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
