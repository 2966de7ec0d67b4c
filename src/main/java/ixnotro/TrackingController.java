package ixnotro;

import android.os.Handler;

/**
 * Runs head tracking on its own handler: message 6 resets tracking, 7 turns it on, 8 turns it off
 * and 9 aligns it (sent by app.holder.MultiTypeHolder's tracking role). No message is sent while
 * handler is null.
 */
public class TrackingController {
    public Handler handler;
}
