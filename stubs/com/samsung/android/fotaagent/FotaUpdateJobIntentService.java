/*
 * Stand-in for the FOTA provider's update job service (the update check, download and install steps, started in the
 * state of its "update_state" extra); the provider library is not part of this tree. A check asks the update server
 * (see UpdateServerConnection) with the version the app reports for the earbuds, tells the app the check date and
 * whether an update waits (the provider's broadcasts that FotaManager receives), plans the next polling time and shows
 * the client's answer. When the
 * user asked (INITIALIZE_PULL) and an update waits, it downloads the update file and hands it to the app's transfer to
 * the earbuds (FotaManager.startFota), as the client's copy step does; a poll that finds one downloads it in the
 * background, and the copy waits (status 40) for the auto update to resume it (FotaProcessor.resumeCopy).
 */
package com.samsung.android.fotaagent;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.JobIntentService;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.core.service.FotaManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import app.fota.AccessoryState;
import app.dashboard.DashboardHelper;
import app.fota.FotaProviderConfig;
import app.fumo.FotaProcessor;
import app.galteto.logutil.DeviceStorage;
import app.provider2.DeviceSession;
import timing.FotaUpdateState;

public class FotaUpdateJobIntentService extends JobIntentService {
    private static final String TAG = "FotaUpdateJob";

    /** The client's answers to a check. */
    public static final String UP_TO_DATE = "Your earbuds' software is up to date.";
    public static final String UPDATE_AVAILABLE = "A software update is available: ";

    @Override
    protected void onHandleWork(Intent intent) {
        Object state = intent.getSerializableExtra("update_state");
        Log.d(TAG, "onHandleWork: update_state=" + state);
        if (state != FotaUpdateState.INITIALIZE_PULL && state != FotaUpdateState.INITIALIZE_POLLING
                && state != FotaUpdateState.INITIALIZE_UPDATE_CHECKING_VIA_POLLING) {
            return;
        }
        FotaProviderConfig device = UpdateServerConnection.deviceInfo();
        if (device == null) {
            Log.e(TAG, "no device information, no check");
            return;
        }
        String model = device.config.model;
        String[] answer;
        try {
            answer = new String(UpdateServerConnection.call("/device/check", "deviceId", DeviceSession.getDeviceId(),
                    "model", model, "version", device.config.softwareVersion), StandardCharsets.UTF_8).split(" ");
        } catch (IOException e) {
            Log.e(TAG, "check: " + e);
            return;
        }
        DashboardHelper.scheduleNextPolling();
        boolean update = answer[0].equals("update");
        sendBroadcast(new Intent(FotaManager.FOTA_CHECKED_DATE_UPDATE).setPackage(getPackageName())
                .putExtra("time", System.currentTimeMillis()));
        sendBroadcast(new Intent(FotaManager.FOTA_BADGECOUNT).setPackage(getPackageName())
                .putExtra("badge_count", update ? 1 : 0));
        String shown = update ? UPDATE_AVAILABLE + answer[1] : UP_TO_DATE;
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(this, shown, Toast.LENGTH_LONG).show());
        if (!update || state == FotaUpdateState.INITIALIZE_UPDATE_CHECKING_VIA_POLLING) {
            return;
        }
        File file = new File(new File(getFilesDir(), "fota"), answer[1] + ".bin");
        try {
            byte[] pkg = UpdateServerConnection.call("/firmware", "model", model, "version", answer[1]);
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(pkg);
            }
        } catch (IOException e) {
            Log.e(TAG, "download: " + e);
            return;
        }
        if (state == FotaUpdateState.INITIALIZE_POLLING) {
            FotaProcessor.downloaded = file.getPath();
            DeviceStorage.setFumoStatus(40);
            return;
        }
        synchronized (AccessoryState.lock) {
            AccessoryState.isInProgress = true;
            AccessoryState.requested = true;
        }
        Application.coreService.fotaService.startFota(file.getPath());
    }
}
