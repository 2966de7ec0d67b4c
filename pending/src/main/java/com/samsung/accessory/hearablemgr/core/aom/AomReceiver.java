/*
 * Handles an incoming broadcast by opening one of two screens of this app, and only after setup is
 * done and the broadcast's "packageName" extra names this app. If the package from
 * ParanUtil.getUhmPackageName2() is installed, a connected core service opens
 * VoiceControlsActivity in a cleared task. Otherwise LaunchActivity opens with launch mode 1009
 * and the last Bluetooth address. If that package is not installed, nothing is started.
 */
package com.samsung.accessory.hearablemgr.core.aom;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.LaunchActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.VoiceControlsActivity;

import app.util.ParanUtil;

import app.galteto.util.GaltetoUtils;

import app.support.FotaHelper;

public final class AomReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // Broadcasts that arrive before setup is finished are dropped before the extras are read.
        if (!FotaHelper.isSetupWizardDone()) {
            return;
        }
        // If extras are missing, the exception is printed and the broadcast is ignored.
        try {
            Bundle extras = intent.getExtras();
            GaltetoUtils.requireNonNull(extras);
            String receivePackageName = extras.getString("packageName");
            String packageName = context.getPackageName();
            // This check is null-tolerant, so a missing "packageName" extra does not match and the
            // broadcast is ignored.
            if (!GaltetoUtils.safeEquals(receivePackageName, packageName)) {
                return;
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
            return;
        }
        String uhmPackageName = ParanUtil.getUhmPackageName2();
        GaltetoUtils.requireNonNull(uhmPackageName);
        if (ParanUtil.isPackageInstalled(uhmPackageName)) {
            ParanUtil.getLastBtAddress();
            // When connected, the voice-controls screen replaces any existing task because of the
            // NEW_TASK, CLEAR_TOP and CLEAR_TASK flags.
            if (Application.coreService.isConnected()) {
                Intent intent2 = new Intent(context, VoiceControlsActivity.class);
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent2);
                return;
            }
            // When not connected, the launcher screen gets launch mode 1009 and "deviceid" as
            // extras. Only NEW_TASK is needed because a receiver context has no activity task.
            Intent intent3 = new Intent(context, LaunchActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("launch_mode", 1009);
            bundle.putString("deviceid", ParanUtil.getLastBtAddress());
            intent3.putExtras(bundle);
            intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent3);
        }
    }
}
