/*
 * Reacts to the broadcast that the buds' extended status is ready by pushing a mode value and a
 * selected preset index through the Dispatcher singleton. The CompanionAppCore on/off flag chooses
 * the preset: the stored preset mode when on, else 0. Each step is logged under logTag.
 */
package com.samsung.accessory.hearablemgr.module.hearingadjust.compatibility;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.dispatch.Dispatcher;
import app.galteto.util.GaltetoUtils;
import app.helper.WidgetUtils;
import app.audio2.CompanionAppCore;
import com.bumptech.glide.c_2;

/**
 * Receiver that, when the buds report extended status ready, pushes the adapt sound mode and the
 * selected preset index to SelraNorProviderClient.
 */
public final class SelraNorOnConnectSyncProvider extends BroadcastReceiver {

    public final String logTag = "SelraNorSyncReceiver";
    @Override
    public final void onReceive(Context context, Intent intent) {
        // A null intent ends the call with nothing inserted.
        if (intent == null) return;

        // Only this action triggers a sync; any other action leaves the method without effect.
        if (GaltetoUtils.safeEquals(intent.getAction(), "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_EXTENDED_STATUS_READY")) {
            WidgetUtils.logRoutine(logTag, "Buds connected");
            // The flag is read here only for the log lines.
            boolean active = CompanionAppCore.getSelraNorOnOff();
            if (CompanionAppCore.getSelraNorOnOff()) {
                Dispatcher.getInstance().insertSelraNorMode(c_2.I(0, "ADAPT_SOUND_FOR_MODE"));
                // The stored preset is used, with 0 as its fallback.
                Dispatcher.getInstance().insertSelectedPreset(CompanionAppCore.getPresetModeOrDefault(0));
                WidgetUtils.logRoutine(logTag, "Adapt sound active: " + active);
                WidgetUtils.logRoutine(logTag, "Adapt sound for mode and selected preset index inserted");
            } else {
                // The mode is inserted the same way as when on, so only the preset index differs.
                Dispatcher.getInstance().insertSelraNorMode(c_2.I(0, "ADAPT_SOUND_FOR_MODE"));
                Dispatcher.getInstance().insertSelectedPreset(0);
                WidgetUtils.logRoutine(logTag, "Adapt sound inactive: " + active);
                WidgetUtils.logRoutine(logTag, "Adapt sound for mode and 0 preset index inserted");
            }

        }
    }
}
