/*
 * Part of the Firebase Realtime Database stand-in (not the real library): path splitting, child lookup and the
 * ordering of keys and values that Firebase uses (integer keys numerically first, then the other keys; values
 * null < false < true < numbers < strings < objects, ties by key).
 */
package com.google.firebase.database;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

/**
 * Resolves slash-separated paths against a Gson JSON tree and orders keys and values for
 * DataSnapshot. segments drops empty pieces, so "a//b/" and "/a/b" give the same two keys; childOf
 * and children treat null, empty objects and empty arrays as absent, as Firebase keeps no empty
 * nodes.
 */
final class Path {
    private Path() {
    }

    static List<String> segments(String path) {
        List<String> out = new ArrayList<>();
        if (path == null) {
            return out;
        }
        for (String s : path.split("/")) {
            if (!s.isEmpty()) {
                out.add(s);
            }
        }
        return out;
    }

    static String join(String parent, String child) {
        StringBuilder sb = new StringBuilder();
        for (String s : segments(parent)) {
            sb.append(sb.length() == 0 ? "" : "/").append(s);
        }
        for (String s : segments(child)) {
            sb.append(sb.length() == 0 ? "" : "/").append(s);
        }
        return sb.toString();
    }

    static String lastKey(String path) {
        List<String> s = segments(path);
        return s.isEmpty() ? null : s.get(s.size() - 1);
    }

    static JsonElement childOf(JsonElement node, String key) {
        if (node == null) {
            return null;
        }
        JsonElement child = null;
        if (node.isJsonObject()) {
            child = node.getAsJsonObject().get(key);
        } else if (node.isJsonArray()) {
            Integer i = intKey(key);
            JsonArray a = node.getAsJsonArray();
            if (i != null && i >= 0 && i < a.size()) {
                child = a.get(i);
            }
        }
        return isEmpty(child) ? null : child;
    }

    static JsonElement at(JsonElement node, String path) {
        for (String s : segments(path)) {
            node = childOf(node, s);
            if (node == null) {
                return null;
            }
        }
        return node;
    }

    static boolean isEmpty(JsonElement e) {
        return e == null || e.isJsonNull()
                || (e.isJsonObject() && e.getAsJsonObject().size() == 0)
                || (e.isJsonArray() && e.getAsJsonArray().size() == 0);
    }

    /** The children of a node as (key, value) pairs, unordered. */
    static List<Object[]> children(JsonElement node) {
        List<Object[]> out = new ArrayList<>();
        if (node == null) {
            return out;
        }
        if (node.isJsonObject()) {
            for (java.util.Map.Entry<String, JsonElement> e : node.getAsJsonObject().entrySet()) {
                if (!isEmpty(e.getValue())) {
                    out.add(new Object[]{e.getKey(), e.getValue()});
                }
            }
        } else if (node.isJsonArray()) {
            JsonArray a = node.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                if (!isEmpty(a.get(i))) {
                    out.add(new Object[]{String.valueOf(i), a.get(i)});
                }
            }
        }
        return out;
    }

    static Integer intKey(String key) {
        // Eleven characters fit "-2147483648"; longer keys, and keys like "007" or "-0", are not
        // integer keys, and parseInt rejects values beyond int range.
        if (key == null || key.isEmpty() || key.length() > 11) {
            return null;
        }
        if (!key.equals("0") && (key.startsWith("0") || key.startsWith("-0"))) {
            return null;
        }
        try {
            return Integer.parseInt(key);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static int compareKeys(String a, String b) {
        if (a.equals(b)) {
            return 0;
        }
        Integer ia = intKey(a);
        Integer ib = intKey(b);
        if (ia != null && ib != null) {
            int c = Integer.compare(ia, ib);
            return c != 0 ? c : Integer.compare(a.length(), b.length());
        }
        if (ia != null) {
            return -1;
        }
        if (ib != null) {
            return 1;
        }
        return a.compareTo(b);
    }

    private static int rank(JsonElement v) {
        if (isEmpty(v)) {
            return 0;
        }
        if (v.isJsonPrimitive()) {
            JsonPrimitive p = v.getAsJsonPrimitive();
            if (p.isBoolean()) {
                return p.getAsBoolean() ? 2 : 1;
            }
            if (p.isNumber()) {
                return 3;
            }
            return 4;
        }
        return 5;
    }

    static int compareValues(JsonElement a, JsonElement b) {
        int ra = rank(a);
        int rb = rank(b);
        if (ra != rb) {
            return Integer.compare(ra, rb);
        }
        if (ra == 3) {
            return Double.compare(a.getAsDouble(), b.getAsDouble());
        }
        if (ra == 4) {
            return a.getAsString().compareTo(b.getAsString());
        }
        return 0;
    }
}
