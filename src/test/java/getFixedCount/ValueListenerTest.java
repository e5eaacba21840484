package getFixedCount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import database.DatabaseProvider;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import listeners.ChildEventCallback;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's listener bridges: the statistics and Surpresinha screens implement onData / onLoadData / onChildAdded
 * and onError / onFailure / onLoadError (ValueListener), or onAdded ... onError (ChildEventCallback); Firebase calls
 * its own names. Each screen must get the data and the error under the name it implements, once.
 */
@RunWith(RobolectricTestRunner.class)
public class ValueListenerTest {

    @Test
    public void valueListenerPassesDataAndErrorsToEachNameItsScreensImplement() throws Exception {
        List<String> got = new ArrayList<>();
        ValueListener[] screens = {
                // MegaStatsFragment / MilionariaStatsFragment
                new ValueListener() {
                    @Override public void onLoadData(DataSnapshot s) { got.add("loadData " + first(s)); }
                    @Override public void onLoadError(DatabaseError e) { got.add("loadError " + e.getMessage()); }
                },
                // DoubleSplitFragment / SurpresinhaTimeFragment
                new ValueListener() {
                    @Override public void onData(DataSnapshot s) { got.add("data " + first(s)); }
                    @Override public void onFailure(DatabaseError e) { got.add("failure " + e.getMessage()); }
                },
                // SurpresinhaFacilLista
                new ValueListener() {
                    @Override public void onChildAdded(DataSnapshot s) { got.add("childAdded " + first(s)); }
                    @Override public void onError(DatabaseError e) { got.add("error " + e.getMessage()); }
                },
        };
        DatabaseReference[] roots = {DatabaseProvider.getReference(), DatabaseProvider.getDatabase(), DatabaseProvider.getInstance()};
        for (int i = 0; i < screens.length; i++) {
            roots[i].child("frbolasmega").orderByChild("cor").addValueEventListener(screens[i]);
        }
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("loadData amarela", "data amarela", "childAdded amarela"), got);

        got.clear();
        DatabaseError denied = error("Permission denied");
        for (ValueListener screen : screens) screen.onCancelled(denied);
        assertEquals(List.of("loadError Permission denied", "failure Permission denied", "error Permission denied"), got);
    }

    @Test
    public void childCallbackPassesEachChildEventAndErrorsToTheShortNames() throws Exception {
        List<String> got = new ArrayList<>();
        ChildEventCallback cycles = new ChildEventCallback() {
            @Override public void onAdded(DataSnapshot s, String previous) { got.add("added " + s.getKey() + " after " + previous); }
            @Override public void onChanged(DataSnapshot s, String previous) { got.add("changed " + s.getKey() + " after " + previous); }
            @Override public void onMoved(DataSnapshot s, String previous) { got.add("moved " + s.getKey() + " after " + previous); }
            @Override public void onRemoved(DataSnapshot s) { got.add("removed " + s.getKey()); }
            @Override public void onError(DatabaseError e) { got.add("error " + e.getMessage()); }
        };
        DatabaseProvider.getRoot().child("ciclotime").orderByKey().limitToLast(1).addChildEventListener(cycles);
        ShadowLooper.idleMainLooper();
        assertEquals(1, got.size());
        assertEquals("added 3 after null", got.get(0));

        // SurpresinhaTimeFragment / Relatorio_Super: a later change, move, removal and a cancelled read.
        List<DataSnapshot> children = new ArrayList<>();
        DatabaseProvider.getFirebase().child("ciclotime").addListenerForSingleValueEvent(new ValueListener() {
            @Override public void onData(DataSnapshot s) { for (DataSnapshot c : s.getChildren()) children.add(c); }
        });
        ShadowLooper.idleMainLooper();
        DataSnapshot first = children.get(0);
        got.clear();
        cycles.onChildChanged(first, null);
        cycles.onChildMoved(first, "0");
        cycles.onChildRemoved(first);
        cycles.onCancelled(error("Disconnected"));
        assertEquals(List.of("changed 1 after null", "moved 1 after 0", "removed 1", "error Disconnected"), got);
        assertSame(null, DatabaseProvider.get().getKey());
    }

    private static String first(DataSnapshot s) {
        return s.getChildren().iterator().next().getKey();
    }

    /** Firebase makes these; the stand-in's constructor is not public. */
    private static DatabaseError error(String message) throws Exception {
        Constructor<DatabaseError> c = DatabaseError.class.getDeclaredConstructor(String.class);
        c.setAccessible(true);
        return c.newInstance(message);
    }
}
