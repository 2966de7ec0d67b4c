/*
 * Accepts a single broadcast action, a software update request addressed to this package, and
 * forwards it as a software update event through RegistrationChecker using the application
 * instance.
 */
package com.samsung.accessory.hearablemgr.module.dashboard;

import app.provider.DebugLog;

import app.wellavo.RegistrationChecker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.samsung.accessory.hearablemgr.Application;

public class ExternalFotaRequestReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Log.i("Paran_ExternalFotaRequestReceiver", "onReceive()");
        String action = intent.getAction();
        if (TextUtils.isEmpty(action)) {
            return;
        }
        // The expected action is built from the package name. For package com.example.buds it is
        // wearable.SOFTWARE_UPDATE_com.example.buds, and any other non-empty action is only
        // logged.
        StringBuilder sb = new StringBuilder("wearable.SOFTWARE_UPDATE_");
        sb.append(context.getPackageName());
        if (sb.toString().equals(action)) {
            Log.i("Paran_ExternalFotaRequestReceiver", "onReceive() handle action fota ");
            String caller = intent.getStringExtra("caller");
            // A non-empty caller extra is required, although its value is not used beyond this
            // check.
            if (TextUtils.isEmpty(caller)) {
                Log.i("Paran_ExternalFotaRequestReceiver", "onReceive() handle action fota caller is null");
                return;
            }
            Log.i("Paran_ExternalFotaRequestReceiver", "FotaProviderEventHandler : SOFTWARE_UPDATE");
            RegistrationChecker.sendSoftwareUpdateEvent(Application.instance);
            return;
        }
        String str = "onReceive() not accept action ";
        DebugLog.logConcat(str, action, "Paran_ExternalFotaRequestReceiver");
    }
}
