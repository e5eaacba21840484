/*
 * Reads the draw's node once and runs the main looper so the value callback stores the snapshot.
 * It then finds the named field by reflection and calls its onChildChanged with that snapshot and
 * a null previous-child name.
 */
package testsupport;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.lang.reflect.Field;

import org.robolectric.shadows.ShadowLooper;

/**
 * Firebase calls a report's child listener again when its draw's record changes (the prize split
 * published, say); the read-only stand-in never does. This hands the listener the draw once more.
 */
public final class DrawChange {

    private DrawChange() {
    }

    /** report: the screen (activity or fragment); listenerField: its ChildEventListener field; path: the draw's node, e.g. "megasena/2703". */
    public static void fire(Object report, String listenerField, String path) throws Exception {
        // A one-slot array lets the anonymous listener hand its snapshot out. If the callback
        // never ran, the report's listener receives null.
        DataSnapshot[] draw = new DataSnapshot[1];
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                draw[0] = snapshot;
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        ShadowLooper.idleMainLooper();
        // getDeclaredField searches only the report's own class, so a listener field declared in a
        // superclass gives NoSuchFieldException.
        Field f = report.getClass().getDeclaredField(listenerField);
        f.setAccessible(true);
        ((ChildEventListener) f.get(report)).onChildChanged(draw[0], null);
    }
}
