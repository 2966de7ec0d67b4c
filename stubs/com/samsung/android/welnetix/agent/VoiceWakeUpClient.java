// Stand-in for the vendor voice assistant's wake-up client (the assistant agent app
// com.samsung.android.welnetix.agent, reached on the phone through its own interface, not served by
// any registry). The real client hands the earbuds' wake-up word events to the assistant, which then
// listens through the earbuds' microphone. This stand-in only records the calls; no assistant runs.
package com.samsung.android.welnetix.agent;

import android.content.Context;
import android.util.Log;

public final class VoiceWakeUpClient {
    private static final String TAG = "VoiceWakeUpClient";

    /** Whether the stand-in was last told to listen. */
    public static volatile boolean listening;
    /** Whether the earbuds' wake-up word is on for the assistant. */
    public static volatile boolean wakeUpEnabled;
    /** The assistant's wake-up option last set. */
    public static volatile int wakeUpOption;

    private VoiceWakeUpClient() {
    }

    /** The earbuds heard the wake-up word: the assistant starts listening. */
    public static void startListening(Context context, boolean socketWrite) {
        Log.i(TAG, "startListening() : socketWrite=" + socketWrite);
        listening = true;
    }

    /** The assistant stops listening through the earbuds. */
    public static void stopListening(Context context) {
        Log.i(TAG, "stopListening()");
        listening = false;
    }

    /** Turns the assistant's earbuds wake-up on or off with the given option. */
    public static void setWakeUp(Context context, boolean enabled, int option) {
        Log.i(TAG, "setWakeUp() : enabled=" + enabled + ", option=" + option);
        wakeUpEnabled = enabled;
        wakeUpOption = option;
        if (!enabled) {
            listening = false;
        }
    }
}
