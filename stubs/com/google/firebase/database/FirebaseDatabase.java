/*
 * Stand-in for com.google.firebase.database.FirebaseDatabase (Firebase Realtime Database), not the real library:
 * Firebase is not served here. The database is a read-only JSON tree loaded once from the file named by the
 * system property "firebase.database.file"; without it, from stubs/firebase-database-sample.json (the sample data
 * beside these stand-ins, looked up from the working directory) or, failing that, the class-path resource
 * /firebase-database-sample.json. ".info/connected" answers true. The tree is read again when the property
 * names another file.
 */
package com.google.firebase.database;

import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

public class FirebaseDatabase {
    public static final String FILE_PROPERTY = "firebase.database.file";
    static final String SAMPLE_NAME = "firebase-database-sample.json";

    private static FirebaseDatabase instance;

    private JsonObject root;
    private String loadedFrom;

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    public DatabaseReference getReference(String path) {
        // The path is used as given, while the library validates it and throws DatabaseException
        // on invalid characters.
        return new DatabaseReference(this, path);
    }

    /** The tree is local and read-only: going offline or online changes nothing here. */
    public void goOffline() {
    }

    public void goOnline() {
    }

    /** The stored value at a path ("" is the root), or null when nothing is stored there. */
    synchronized JsonElement valueAt(String path) {
        String file = System.getProperty(FILE_PROPERTY);
        if (root == null || !java.util.Objects.equals(file, loadedFrom)) {
            // loaded once, and again only when the property names another file (as a test may do)
            root = load();
            loadedFrom = file;
        }
        JsonElement node = root;
        for (String segment : Path.segments(path)) {
            // Here .info holds only connected, always true, while the library's .info also has
            // serverTimeOffset and reports false while offline.
            if (node == root && segment.equals(".info")) {
                JsonObject info = new JsonObject();
                info.add("connected", new JsonPrimitive(true));
                node = info;
                continue;
            }
            node = Path.childOf(node, segment);
            if (node == null) {
                return null;
            }
        }
        return Path.isEmpty(node) ? null : node;
    }

    private static JsonObject load() {
        String file = System.getProperty(FILE_PROPERTY);
        try (Reader reader = open(file)) {
            if (reader == null) {
                Log.w("FirebaseDatabase", "no database file (" + FILE_PROPERTY + "); the tree is empty");
                return new JsonObject();
            }
            JsonElement parsed = JsonParser.parseReader(reader);
            return parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        } catch (Exception e) {
            Log.w("FirebaseDatabase", "could not read the database file " + file, e);
            return new JsonObject();
        }
    }

    private static Reader open(String file) throws Exception {
        InputStream in = null;
        if (file != null && !file.isEmpty()) {
            in = new FileInputStream(file);
        } else {
            File sample = new File("stubs", SAMPLE_NAME);
            if (sample.isFile()) {
                in = new FileInputStream(sample);
            } else {
                in = FirebaseDatabase.class.getResourceAsStream("/" + SAMPLE_NAME);
            }
        }
        return in == null ? null : new InputStreamReader(in, StandardCharsets.UTF_8);
    }
}
