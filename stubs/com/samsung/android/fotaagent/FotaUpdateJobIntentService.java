/*
 * Stand-in for the FOTA provider's update job service (the update check, download and install steps, started in the state of its "update_state" extra); the provider library and its update server are not part of this
 * tree. The stand-in has no server to talk to, so each job only logs the extra it was started with and ends.
 */
package com.samsung.android.fotaagent;

import android.content.Intent;
import android.util.Log;

import androidx.core.app.JobIntentService;

public class FotaUpdateJobIntentService extends JobIntentService {
    private static final String TAG = "FotaUpdateJob";

    @Override
    protected void onHandleWork(Intent intent) {
        Log.d(TAG, "onHandleWork: update_state=" + intent.getSerializableExtra("update_state") + ", no server");
    }
}
