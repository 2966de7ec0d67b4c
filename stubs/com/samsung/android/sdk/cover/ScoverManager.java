// Stand-in for the vendor's cover SDK class com.samsung.android.sdk.cover.ScoverManager (tells apps
// when a phone cover is opened or closed; not served by any registry); only the members this app
// calls.
package com.samsung.android.sdk.cover;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArrayList;

/** Keeps the cover state and passes each change to the registered listeners. */
public class ScoverManager {

    /** Told of each change of the cover state. */
    public abstract static class StateListener {
        public abstract void onCoverStateChanged(ScoverState state);
    }

    // The phone starts with no cover attached, which counts as open.
    private static volatile ScoverState coverState = new ScoverState(true, false);
    private static final CopyOnWriteArrayList<StateListener> LISTENERS = new CopyOnWriteArrayList<>();

    private final Context context;

    public ScoverManager(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public ScoverState getCoverState() {
        return coverState;
    }

    public void registerListener(StateListener listener) {
        LISTENERS.addIfAbsent(listener);
    }

    public void unregisterListener(StateListener listener) {
        LISTENERS.remove(listener);
    }

    /** Sets the cover state (the cover was opened, closed, attached or removed) and reports it. */
    public static void setCoverState(ScoverState state) {
        coverState = state;
        for (StateListener listener : LISTENERS) {
            listener.onCoverStateChanged(state);
        }
    }
}
