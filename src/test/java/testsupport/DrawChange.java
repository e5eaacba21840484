package testsupport;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.lang.reflect.Field;

import org.robolectric.shadows.ShadowLooper;

/**
 * Firebase calls a screen's listener again when the data it reads changes (a draw's prize split
 * published, a new draw); the read-only stand-in never does. This hands the listener the data once more:
 * a child listener gets onChildChanged, a value listener onDataChange.
 */
public final class DrawChange {

    private DrawChange() {
    }

    /** report: the screen (activity or fragment); listenerField: its ChildEventListener or ValueEventListener field; path: the node it reads, e.g. "megasena/2703". */
    public static void fire(Object report, String listenerField, String path) throws Exception {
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
        Field f = report.getClass().getDeclaredField(listenerField);
        f.setAccessible(true);
        Object listener = f.get(report);
        if (listener instanceof ValueEventListener) {
            ((ValueEventListener) listener).onDataChange(draw[0]);
        } else {
            ((ChildEventListener) listener).onChildChanged(draw[0], null);
        }
    }
}
