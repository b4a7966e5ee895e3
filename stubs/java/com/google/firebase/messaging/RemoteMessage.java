/*
 * Stand-in for Firebase (firebase-crashlytics / firebase-messaging / firebase-installations): they need
 * google-services.json, Play services and Google servers. Own plain code with the members the app calls.
 */
package com.google.firebase.messaging;

import android.os.Bundle;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** A push message: sender, data map and an optional notification (title/body). */
public final class RemoteMessage {
    private final String from;
    private final Map<String, String> data;
    private final Notification notification;

    private RemoteMessage(String from, Map<String, String> data, Notification notification) {
        this.from = from;
        this.data = data;
        this.notification = notification;
    }

    /** From the extras of a message intent: "from", "gcm.notification.title"/"gcm.notification.body", the rest is data. */
    public RemoteMessage(Bundle bundle) {
        this(bundle.getString("from"), dataOf(bundle), notificationOf(bundle));
    }

    private static Map<String, String> dataOf(Bundle bundle) {
        Map<String, String> map = new LinkedHashMap<>();
        for (String key : bundle.keySet()) {
            // This stub drops only "from" and keys starting with "gcm." or "google.", so
            // "collapse_key" and "message_type" stay in the data map, unlike the real getData,
            // which leaves them out.
            if (key.equals("from") || key.startsWith("gcm.") || key.startsWith("google.")) continue;
            Object v = bundle.get(key);
            if (v instanceof String) map.put(key, (String) v);
        }
        return map;
    }

    private static Notification notificationOf(Bundle bundle) {
        String title = bundle.getString("gcm.notification.title");
        String body = bundle.getString("gcm.notification.body");
        return title == null && body == null ? null : new Notification(title, body);
    }

    public String getFrom() { return from; }
    public Map<String, String> getData() { return Collections.unmodifiableMap(data); }
    public Notification getNotification() { return notification; }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() { return title; }
        public String getBody() { return body; }
    }

    public static class Builder {
        private final String to;
        private final Map<String, String> data = new LinkedHashMap<>();
        private String title;
        private String body;

        public Builder(String to) { this.to = to; }

        public Builder addData(String key, String value) { data.put(key, value); return this; }

        public Builder setData(Map<String, String> values) { data.clear(); data.putAll(values); return this; }

        /** Stand-in only: a notification part, as a console-sent message has. */
        public Builder setNotification(String title, String body) { this.title = title; this.body = body; return this; }

        public RemoteMessage build() {
            return new RemoteMessage(to, new LinkedHashMap<>(data), title == null && body == null ? null : new Notification(title, body));
        }
    }
}
