/*
 * Stand-in for com.google.firebase.database.DatabaseReference (Firebase Realtime Database), not the real library:
 * a location in the stand-in's read-only JSON tree (see FirebaseDatabase). Only the members the app calls.
 */
package com.google.firebase.database;

public class DatabaseReference extends Query {

    DatabaseReference(FirebaseDatabase database, String path) {
        super(database, path);
    }

    public DatabaseReference child(String pathString) {
        if (pathString == null) {
            throw new NullPointerException("Can't pass null for argument 'pathString' in child()");
        }
        // Only null is rejected here; the library also throws DatabaseException for paths with
        // '.', '#', '$', '[' or ']'.
        return new DatabaseReference(database, Path.join(path, pathString));
    }

    public String getKey() {
        return Path.lastKey(path);
    }

    @Override
    public String toString() {
        return "stand-in:/" + path;
    }
}
