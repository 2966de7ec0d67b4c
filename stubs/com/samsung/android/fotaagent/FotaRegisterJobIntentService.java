/*
 * Stand-in for the FOTA provider's register job service (registers the earbuds with the update server, in the mode of its "registerType" extra); the provider library and its update server are not part of this
 * tree. The stand-in has no server to talk to, so each job only logs the extra it was started with and ends.
 */
package com.samsung.android.fotaagent;

import android.content.Intent;
import android.util.Log;

import androidx.core.app.JobIntentService;

public class FotaRegisterJobIntentService extends JobIntentService {
    private static final String TAG = "FotaRegisterJob";

    @Override
    protected void onHandleWork(Intent intent) {
        Log.d(TAG, "onHandleWork: registerType=" + intent.getSerializableExtra("registerType") + ", no server");
    }
}
