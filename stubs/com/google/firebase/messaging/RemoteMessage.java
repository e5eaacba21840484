/*
 * Stand-in for com.google.firebase.messaging.RemoteMessage (Firebase Cloud Messaging), not the real library:
 * built from a Bundle as the real one is; the data map is the bundle's entries other than the reserved
 * "google.*"/"gcm.*"/"from"/"message_type"/"collapse_key" keys, and the notification is present when the bundle
 * has "gcm.n.title" or "gcm.n.body". Only the members the app calls.
 */
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle == null ? new Bundle() : bundle;
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            if (key.startsWith("google.") || key.startsWith("gcm.") || key.equals("from")
                    || key.equals("message_type") || key.equals("collapse_key")) {
                continue;
            }
            Object value = bundle.get(key);
            if (value instanceof String) {
                data.put(key, (String) value);
            }
        }
        return Collections.unmodifiableMap(data);
    }

    public Notification getNotification() {
        // The real class decides this from the "gcm.n.e" flag being "1", not from whether a title
        // or body is set.
        if (bundle.getString("gcm.n.title") == null && bundle.getString("gcm.n.body") == null) {
            return null;
        }
        return new Notification(bundle.getString("gcm.n.title"), bundle.getString("gcm.n.body"));
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
