/*
 * Stand-in for Firebase Cloud Messaging's client entry point (com.google.firebase:firebase-messaging
 * is not served to this build; the push service is an outside server that is not rebuilt). It hands
 * out no token: getToken() gives a task that fails, and the call is logged.
 */
package com.google.firebase.messaging;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public class FirebaseMessaging {
    private static final String TAG = "FirebaseMessaging";
    private static FirebaseMessaging instance;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /** No push service here: the task fails with SERVICE_NOT_AVAILABLE and gives no token. */
    public Task<String> getToken() {
        Log.w(TAG, "getToken: no push service in this build, no token");
        return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
