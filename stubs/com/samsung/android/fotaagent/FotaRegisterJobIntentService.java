/*
 * Stand-in for the FOTA provider's register job service (registers the earbuds with the update server, in the mode of
 * its "registerType" extra); the provider library is not part of this tree. It registers the earbuds' device id and
 * model with the server that its server address setting names (see UpdateServerConnection) and stores the device as
 * registered; a registration the user asked for from the menu (FOREGROUND) goes on to the update check, as the
 * client's does.
 */
package com.samsung.android.fotaagent;

import android.content.Intent;
import android.util.Log;

import androidx.core.app.JobIntentService;

import java.io.IOException;

import app.fota.FotaProviderConfig;
import app.job.JobEnqueuer;
import app.provider2.DeviceSession;
import app.register.RegisterType;
import timing.FotaUpdateState;

public class FotaRegisterJobIntentService extends JobIntentService {
    private static final String TAG = "FotaRegisterJob";

    @Override
    protected void onHandleWork(Intent intent) {
        Object registerType = intent.getSerializableExtra("registerType");
        Log.d(TAG, "onHandleWork: registerType=" + registerType);
        FotaProviderConfig device = UpdateServerConnection.deviceInfo();
        if (device == null) {
            Log.e(TAG, "no device information, not registered");
            return;
        }
        try {
            UpdateServerConnection.call("/device/register", "deviceId", DeviceSession.getDeviceId(),
                    "model", device.config.model);
        } catch (IOException e) {
            Log.e(TAG, "register: " + e);
            return;
        }
        UpdateServerConnection.storeRegistered(this);
        if (registerType == RegisterType.FOREGROUND) {
            JobEnqueuer.enqueueUpdate(this, FotaUpdateState.INITIALIZE_PULL);
        }
    }
}
