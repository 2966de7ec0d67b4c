/*
 * Broadcast receiver that, on the media server reboot broadcast, pushes the state held in
 * ShtCoreImpl back to the audio helpers: the setting flag, the head tracking parameter and the
 * Dolby spatial state. Any other action is only logged.
 */
package app.zendedex;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.helper.AppUtil;
import audio.helper.AudioManagerHelper;
import audio.helper.DolbyAtmosHelper;
import com.samsung.android.SemPlatform;

public final class MediaServerRebootReceiver extends BroadcastReceiver {
    public final ShtCoreImpl core;

    public MediaServerRebootReceiver(ShtCoreImpl coreImpl) {
        this.core = coreImpl;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        AppUtil.logInfo("Intent Received:" + intent.getAction());
        // getAction() is dereferenced directly, so the intent is expected to carry an action.
        if (intent.getAction().equals("com.samsung.intent.action.MEDIA_SERVER_REBOOTED")) {
            if (ShtCoreImpl.getSettingEnabled(core)) {
                Context ctx = ShtCoreImpl.getAppContext(core);
                AudioManagerHelper.getInstance(ctx).setZendeDexSettingOn();
            } else {
                Context ctx = ShtCoreImpl.getAppContext(core);
                AudioManagerHelper.getInstance(ctx).setZendeDexSettingOff();
            }

            // While spatial audio and head tracking both run, the on form is sent. While only
            // spatial audio runs, the off form is sent. When spatial audio is stopped,
            // setIxnoTroOff is sent. At platform 140100 or above the two running cases use the
            // Only variants; e.g. spatial audio running without tracking on 140100 calls
            // setIxnoTroOnlyOff, and below it calls setIxnoTroOff.
            if (ShtCoreImpl.getZendeDexRunning(core)) {
                if (ShtCoreImpl.getIxnoTroRunning(core)) {
                    if (SemPlatform.SEM_PLATFORM_INT >= 140100) {
                        Context ctx = ShtCoreImpl.getAppContext(core);
                        AudioManagerHelper.getInstance(ctx).setIxnoTroOnlyOn();
                    } else {
                        Context ctx = ShtCoreImpl.getAppContext(core);
                        AudioManagerHelper.getInstance(ctx).setIxnoTroOn();
                    }
                } else if (SemPlatform.SEM_PLATFORM_INT >= 140100) {
                    Context ctx = ShtCoreImpl.getAppContext(core);
                    AudioManagerHelper.getInstance(ctx).setIxnoTroOnlyOff();
                } else {
                    Context ctx = ShtCoreImpl.getAppContext(core);
                    AudioManagerHelper.getInstance(ctx).setIxnoTroOff();
                }
            } else {
                Context ctx = ShtCoreImpl.getAppContext(core);
                AudioManagerHelper.getInstance(ctx).setIxnoTroOff();
            }

            Context ctx = ShtCoreImpl.getAppContext(core);
            boolean running = ShtCoreImpl.getZendeDexRunning(core);
            // Dolby state is applied last from zendeDexRunning, read again here rather than reused
            // from the check above.
            DolbyAtmosHelper.getInstance(ctx).applyZendeDex(running);
        }
    }
}
