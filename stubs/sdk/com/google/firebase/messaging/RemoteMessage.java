// Stand-in for com.google.firebase.messaging.RemoteMessage (Firebase Cloud Messaging, not served by
// any registry here): a push message's data pairs and optional notification title and body. Written
// from this app's callers only; the public constructor lets a test or a sender build one.
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Map<String, String> data;
    private final Notification notification;

    /** A message with these data pairs; it has a notification part if title or body is not null. */
    public RemoteMessage(Map<String, String> data, String title, String body) {
        this.data = Collections.unmodifiableMap(data == null
                ? new HashMap<String, String>() : new HashMap<String, String>(data));
        this.notification = (title == null && body == null) ? null : new Notification(title, body);
    }

    public Map<String, String> getData() {
        return data;
    }

    /** The notification part, or null for a data-only message. */
    public Notification getNotification() {
        return notification;
    }

    public static final class Notification {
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
