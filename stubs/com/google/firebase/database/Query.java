/*
 * Stand-in for com.google.firebase.database.Query (Firebase Realtime Database), not the real library: orders,
 * filters and limits the children of a node of the stand-in's read-only JSON tree (see FirebaseDatabase) and
 * calls listeners back asynchronously on the main looper, as Firebase does. Only the members the app calls.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class Query {
    private enum Order { DEFAULT, KEY, CHILD, VALUE }

    final FirebaseDatabase database;
    final String path;
    private Order order = Order.DEFAULT;
    private String orderChild;
    private JsonElement equalValue;
    private boolean hasEqual;
    private int limitLast = -1;

    private static final List<Registration> registrations = new ArrayList<>();

    Query(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = Path.join("", path);
    }

    /**
     * Each builder call works on a copy, so a second orderBy call or a second limitToLast silently
     * replaces the earlier setting; Firebase instead throws IllegalArgumentException when orderBy
     * calls are combined or a limit is set twice.
     */
    private Query copy() {
        Query q = new Query(database, path);
        q.order = order;
        q.orderChild = orderChild;
        q.equalValue = equalValue;
        q.hasEqual = hasEqual;
        q.limitLast = limitLast;
        return q;
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(database, path);
    }

    public Query orderByChild(String childPath) {
        Query q = copy();
        q.order = Order.CHILD;
        q.orderChild = childPath;
        return q;
    }

    public Query orderByKey() {
        Query q = copy();
        q.order = Order.KEY;
        return q;
    }

    public Query orderByValue() {
        Query q = copy();
        q.order = Order.VALUE;
        return q;
    }

    public Query limitToLast(int limit) {
        if (limit <= 0) {
            throw new IllegalArgumentException("Limit must be a positive integer!");
        }
        Query q = copy();
        q.limitLast = limit;
        return q;
    }

    public Query equalTo(String value) {
        Query q = copy();
        q.hasEqual = true;
        q.equalValue = value == null ? null : new JsonPrimitive(value);
        return q;
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        register(listener, Kind.VALUE);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        register(listener, Kind.SINGLE);
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        register(listener, Kind.CHILD);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        unregister(listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        unregister(listener);
    }

    // ---- the stand-in's work ----

    private enum Kind { VALUE, SINGLE, CHILD }

    private static final class Registration {
        final Object listener;
        volatile boolean active = true;

        Registration(Object listener) {
            this.listener = listener;
        }
    }

    private void register(Object listener, Kind kind) {
        if (listener == null) {
            throw new NullPointerException("listener must not be null");
        }
        final Registration r = new Registration(listener);
        synchronized (registrations) {
            registrations.add(r);
        }
        // Each listener gets exactly one delivery, posted to the main looper. Unlike Firebase, a
        // value or child listener is never called again after that first pass, because nothing
        // here changes the tree, and onCancelled is never called.
        new Handler(Looper.getMainLooper()).post(() -> deliver(r, kind));
    }

    private static void unregister(Object listener) {
        synchronized (registrations) {
            for (Iterator<Registration> it = registrations.iterator(); it.hasNext(); ) {
                Registration r = it.next();
                if (r.listener == listener) {
                    r.active = false;
                    it.remove();
                }
            }
        }
    }

    private void deliver(Registration r, Kind kind) {
        if (!r.active) {
            return;
        }
        DataSnapshot snapshot = snapshot();
        switch (kind) {
            case SINGLE:
                synchronized (registrations) {
                    r.active = false;
                    registrations.remove(r);
                }
                ((ValueEventListener) r.listener).onDataChange(snapshot);
                break;
            case VALUE:
                ((ValueEventListener) r.listener).onDataChange(snapshot);
                break;
            case CHILD:
                String previous = null;
                for (DataSnapshot child : snapshot.getChildren()) {
                    if (!r.active) {
                        return;
                    }
                    ((ChildEventListener) r.listener).onChildAdded(child, previous);
                    previous = child.getKey();
                }
                break;
        }
    }

    /** The data this query selects now: the node's children ordered, filtered and limited. */
    DataSnapshot snapshot() {
        DatabaseReference ref = getRef();
        JsonElement node = database.valueAt(path);
        if (order == Order.DEFAULT && !hasEqual && limitLast < 0) {
            return new DataSnapshot(ref, node, null);
        }
        List<Object[]> children = Path.children(node);
        Comparator<Object[]> byKey = (a, b) -> Path.compareKeys((String) a[0], (String) b[0]);
        Comparator<Object[]> cmp;
        switch (order) {
            case CHILD:
                cmp = (a, b) -> Path.compareValues(Path.at((JsonElement) a[1], orderChild),
                        Path.at((JsonElement) b[1], orderChild));
                cmp = cmp.thenComparing(byKey);
                break;
            case VALUE:
                cmp = (a, b) -> Path.compareValues((JsonElement) a[1], (JsonElement) b[1]);
                cmp = cmp.thenComparing(byKey);
                break;
            default:
                // by key; with no priorities stored, priority order is key order too
                cmp = byKey;
        }
        children.sort(cmp);
        List<Object[]> kept = new ArrayList<>();
        for (Object[] c : children) {
            if (!hasEqual || matchesEqual(c)) {
                kept.add(c);
            }
        }
        if (limitLast > 0 && kept.size() > limitLast) {
            kept = new ArrayList<>(kept.subList(kept.size() - limitLast, kept.size()));
        }
        JsonObject out = new JsonObject();
        List<String> keys = new ArrayList<>();
        for (Object[] c : kept) {
            out.add((String) c[0], (JsonElement) c[1]);
            keys.add((String) c[0]);
        }
        return new DataSnapshot(ref, Path.isEmpty(out) ? null : out, keys);
    }

    private boolean matchesEqual(Object[] child) {
        switch (order) {
            case KEY:
                return equalValue != null && equalValue.getAsString().equals(child[0]);
            case CHILD:
                return Path.compareValues(Path.at((JsonElement) child[1], orderChild), equalValue) == 0;
            case VALUE:
                return Path.compareValues((JsonElement) child[1], equalValue) == 0;
            default:
                // priority order: nothing here has a priority, so only equalTo(null) matches
                return equalValue == null;
        }
    }
}
