/*
 * Stand-in for com.google.firebase.database.DataSnapshot (Firebase Realtime Database), not the real library:
 * an immutable copy of the data at a location of the stand-in's read-only JSON tree (see FirebaseDatabase).
 * getValue() gives what Firebase gives (String, Long, Double, Boolean, Map, List); getValue(Class) maps into
 * the app's model classes with Firebase's rules (CustomClassMapper). Only the members the app calls.
 */
package com.google.firebase.database;

import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final DatabaseReference ref;
    private final JsonElement value;
    /** The children's keys in query order, or null for Firebase's default (key) order. */
    private final List<String> order;

    DataSnapshot(DatabaseReference ref, JsonElement value, List<String> order) {
        this.ref = ref;
        this.value = Path.isEmpty(value) ? null : value;
        this.order = order;
    }

    public boolean exists() {
        return value != null;
    }

    public String getKey() {
        return ref.getKey();
    }

    public DatabaseReference getRef() {
        return ref;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> out = new ArrayList<>();
        if (value == null || value.isJsonPrimitive()) {
            return out;
        }
        if (order != null) {
            for (String key : order) {
                out.add(new DataSnapshot(ref.child(key), Path.childOf(value, key), null));
            }
            return out;
        }
        List<Object[]> children = Path.children(value);
        children.sort((a, b) -> Path.compareKeys((String) a[0], (String) b[0]));
        for (Object[] c : children) {
            out.add(new DataSnapshot(ref.child((String) c[0]), (JsonElement) c[1], null));
        }
        return out;
    }

    public Object getValue() {
        return plain(value);
    }

    public <T> T getValue(Class<T> valueType) {
        return CustomClassMapper.convertToCustomClass(plain(value), valueType);
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + getKey() + ", value = " + getValue() + " }";
    }

    /** JSON as Firebase hands it out: integers as Long, other numbers as Double, array-like objects as Lists. */
    static Object plain(JsonElement e) {
        if (Path.isEmpty(e)) {
            return null;
        }
        if (e.isJsonPrimitive()) {
            JsonPrimitive p = e.getAsJsonPrimitive();
            if (p.isBoolean()) {
                return p.getAsBoolean();
            }
            if (p.isNumber()) {
                BigDecimal d = p.getAsBigDecimal();
                try {
                    return d.longValueExact();
                } catch (ArithmeticException notWhole) {
                    return d.doubleValue();
                }
            }
            return p.getAsString();
        }
        if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            List<Object> list = new ArrayList<>();
            for (JsonElement item : a) {
                list.add(plain(item));
            }
            while (!list.isEmpty() && list.get(list.size() - 1) == null) {
                list.remove(list.size() - 1);
            }
            return list;
        }
        JsonObject o = e.getAsJsonObject();
        Map<String, Object> map = new HashMap<>();
        boolean allIntegerKeys = true;
        int maxKey = -1;
        for (Map.Entry<String, JsonElement> entry : o.entrySet()) {
            Object v = plain(entry.getValue());
            if (v == null) {
                continue;
            }
            map.put(entry.getKey(), v);
            Integer k = Path.intKey(entry.getKey());
            if (k == null || k < 0) {
                allIntegerKeys = false;
            } else {
                maxKey = Math.max(maxKey, k);
            }
        }
        if (map.isEmpty()) {
            return null;
        }
        if (allIntegerKeys && maxKey < 2 * map.size()) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i <= maxKey; i++) {
                list.add(map.get(String.valueOf(i)));
            }
            return list;
        }
        return map;
    }
}
