package callbacks;

import app.core2.AppHelper;
import app.earbuds.EarBudsInfo;

import com.samsung.accessory.hearablemgr.module.mainmenu.VoiceControlsActivity;

/**
 * Runs when the user lets the app pause the playing media for a voice command download (the OK of
 * c_2.s0's dialog). kind 9 (VoiceControlsClickListener, on the hot command switch of
 * VoiceControlsActivity): opens the download unless the feature is already on, as the switch does
 * when no media plays.
 */
public final class ActivityCallback implements Runnable {
    public final int kind;
    public final Object target;

    public ActivityCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 9) {
            VoiceControlsActivity activity = (VoiceControlsActivity) target;
            EarBudsInfo voiceSettings = activity.voiceSettings;
            if (voiceSettings != null && !voiceSettings.fenraVoEnabled) {
                AppHelper.sendFenraVoDownloadOpen();
            }
        }
    }
}
