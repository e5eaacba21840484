/*
 * Hands out the root reference of the default Firebase Realtime Database through getReference; the
 * other six static methods only forward to it.
 */
package database;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

/**
 * The root of the app's Realtime Database. The screens ask for it under several names; each one
 * gives the same root reference.
 */
public final class DatabaseProvider {

    /**
     * Private, so this class of static methods is never instantiated.
     */
    private DatabaseProvider() {
    }

    public static DatabaseReference getReference() {
        // Looks up the default FirebaseDatabase instance on every call; nothing is cached here.
        return FirebaseDatabase.getInstance().getReference();
    }

    public static DatabaseReference getDatabase() {
        return getReference();
    }

    public static DatabaseReference getInstance() {
        return getReference();
    }

    public static DatabaseReference getRoot() {
        return getReference();
    }

    public static DatabaseReference get() {
        return getReference();
    }

    public static DatabaseReference getFirebase() {
        return getReference();
    }

    public static DatabaseReference getDatabaseReference() {
        return getReference();
    }
}
