/*
 * Stand-in for Firebase Cloud Messaging's reader of notification parameters in a message bundle
 * (com.google.firebase:firebase-messaging is not served to this build).
 */
package com.google.firebase.messaging;

import android.os.Bundle;

public class NotificationParams {
    private NotificationParams() {
    }

    /** True if the message asks for a notification to be shown ("gcm.n.e" is "1", or the legacy "gcm.notification.e"). */
    public static boolean isNotification(Bundle data) {
        return "1".equals(data.getString("gcm.n.e")) || "1".equals(data.getString("gcm.notification.e"));
    }
}
