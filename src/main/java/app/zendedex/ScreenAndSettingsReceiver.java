/*
 * Turns broadcasts into messages on ShtCoreImpl's coreHandler, so the state changes are handled on
 * the core thread rather than inside onReceive. The screen role posts message 9 with a Boolean
 * object; the settings role posts messages 1 and 2, in that order, to the same handler.
 */
package app.zendedex;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.helper.AppUtil;

/**
 * One receiver class with two roles, chosen by type. Type 0 forwards screen on and off. Any other
 * value handles the WellaVo spatial audio settings broadcast.
 */
public final class ScreenAndSettingsReceiver extends BroadcastReceiver {
    public final int type;
    public final ShtCoreImpl core;

    public ScreenAndSettingsReceiver(ShtCoreImpl core, int type) {
        this.type = type;
        this.core = core;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (type) {
            case 0: {
                AppUtil.logInfo("Intent Received:" + intent.getAction());
                if (intent.getAction().equals("android.intent.action.SCREEN_ON")) {
                    // coreHandler is created only in ShtCoreImpl's onCreate methods, so a
                    // broadcast arriving before that is dropped.
                    if (core.coreHandler != null) {
                        core.coreHandler.obtainMessage(9, true).sendToTarget();
                    }
                } else if (intent.getAction().equals("android.intent.action.SCREEN_OFF")) {
                    if (core.coreHandler != null) {
                        core.coreHandler.obtainMessage(9, false).sendToTarget();
                    }
                }
                break;
            }
            default: {
                // Unlike the screen role, this role checks for a null intent and logs under the
                // ShtCoreImpl tag.
                if (intent == null) {
                    AppUtil.logErrorWithTag("ShtCoreImpl", "onReceive() : intent is null");
                } else {
                    String action = intent.getAction();
                    AppUtil.logInfoWithTag("ShtCoreImpl", "onReceive() : intent received, " + action);
                    if (!action.equals("com.sec.android.app.wellavo.SPATIAL_AUDIO_SETTINGS")) {
                        AppUtil.logErrorWithTag("ShtCoreImpl", "onReceive() : invalid action, " + action);
                    } else {
                        // A missing profile extra falls back to 5, which makes message 1 carry
                        // false; e.g. profile 3 gives true. A missing head tracking extra gives
                        // false for message 2.
                        int profile = intent.getIntExtra("dolby_atmos_profile", 5);
                        boolean ixnoTro = intent.getBooleanExtra("head_tracking_switch", false);
                        if (core.coreHandler == null) {
                            AppUtil.logErrorWithTag("ShtCoreImpl", "onReceive() : handler is null");
                        } else {
                            core.coreHandler.obtainMessage(1, profile != 5).sendToTarget();
                            core.coreHandler.obtainMessage(2, ixnoTro).sendToTarget();
                        }
                    }
                }
                break;
            }
        }
    }
}
