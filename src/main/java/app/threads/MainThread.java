package app.threads;

import android.os.Looper;

/** The id of the app's main (UI) thread, for code that keeps a fast path for it. */
public final class MainThread {

    public static final long ID = Looper.getMainLooper().getThread().getId();

    private MainThread() {
    }
}
