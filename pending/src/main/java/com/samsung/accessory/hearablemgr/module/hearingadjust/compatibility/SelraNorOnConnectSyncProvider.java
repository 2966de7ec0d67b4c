package com.samsung.accessory.hearablemgr.module.hearingadjust.compatibility;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.selranor.SelraNorProviderClient;
import app.galteto.util.GaltetoUtils;
import app.util.AppUtils;
import app.preset.PresetSettings;
import store.ExtStoreKt;

/**
 * Receiver that, when the buds report extended status ready, pushes the adapt sound mode and the
 * selected preset index to SelraNorProviderClient.
 */
public final class SelraNorOnConnectSyncProvider extends BroadcastReceiver {

    public final String logTag = "SelraNorSyncReceiver";
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent == null) return;

        if (GaltetoUtils.safeEquals(intent.getAction(), "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_EXTENDED_STATUS_READY")) {
            AppUtils.logAutomation(logTag, "Buds connected");
            boolean active = PresetSettings.getInstance().isSelraNorOn();
            // The mode is sent in both branches, read from the last connected device's preference
            // with default 0. When adapt sound is off, preset index 0 is sent instead of the
            // stored preset.
            if (PresetSettings.getInstance().isSelraNorOn()) {
                SelraNorProviderClient.getInstance().insertSelraNorMode(ExtStoreKt.getIntPreferenceFromLastBt(0, "ADAPT_SOUND_FOR_MODE"));
                SelraNorProviderClient.getInstance().insertSelectedPreset(PresetSettings.getInstance().getPresetModeOrDefault(0));
                AppUtils.logAutomation(logTag, "Adapt sound active: " + active);
                AppUtils.logAutomation(logTag, "Adapt sound for mode and selected preset index inserted");
            } else {
                SelraNorProviderClient.getInstance().insertSelraNorMode(ExtStoreKt.getIntPreferenceFromLastBt(0, "ADAPT_SOUND_FOR_MODE"));
                SelraNorProviderClient.getInstance().insertSelectedPreset(0);
                AppUtils.logAutomation(logTag, "Adapt sound inactive: " + active);
                AppUtils.logAutomation(logTag, "Adapt sound for mode and 0 preset index inserted");
            }

        }
    }
}
