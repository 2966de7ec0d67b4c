package app.messaging;

import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Request codes for the pending intents of pushed notifications. Each intent takes the next code,
 * so intents that differ only in their extras do not replace each other.
 */
public final class NotificationIds {

    public static final AtomicInteger REQUEST_CODES = new AtomicInteger((int) SystemClock.elapsedRealtime());

    private NotificationIds() {
    }
}
