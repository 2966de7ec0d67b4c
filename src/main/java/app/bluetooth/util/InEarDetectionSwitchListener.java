/*
 * Handles clicks on the two in-ear detection switches: mode 0 for the calls switch, any other mode
 * for the pause-media switch. Each branch reads the switch's new state as 1 or 0 and stores it in
 * activity.earbudStatus. It then sends a MsgNoiseControl to the connected device through
 * Application.coreService and records an analytics event and status.
 */
package app.bluetooth.util;

import android.view.View;

import bluetooth.leaudio.LeAudioStateUtil;
import app.galteto.analytics.Util;
import app.galteto.text.StringUtil;
import app.message.MsgNoiseControl;
import accessory.FeatureFlags;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.core.bigdata.SA;
import com.samsung.accessory.hearablemgr.module.mainmenu.InEarDetection4Buds3Activity;

public final class InEarDetectionSwitchListener implements View.OnClickListener {
    public final int mode;
    public final InEarDetection4Buds3Activity activity;

    public InEarDetectionSwitchListener(InEarDetection4Buds3Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MsgNoiseControl control;
        int checked;
        switch (mode) {
            case 0: {
                checked = activity.callsSwitch.isChecked() ? 1 : 0;

                StringUtil.logWithValue("initInEarForCalls() setOnCheckedChangeListener : ", "Paran_InEarDetection4Buds3Activity", checked != 0);

                // Turning calls detection on is blocked when the feature flag is off and the
                // connected device's integrated LE audio state equals 2. The switch is then reset
                // and a dialog shown, and nothing is stored, sent or recorded.
                if (checked != 0 && !FeatureFlags.isFeatureEnabled() &&
                        LeAudioStateUtil.getIntegratedState(Application.coreService.getConnectedDevice()) == 2) {
                    activity.callsSwitch.setChecked(false);
                    activity.inEarDetection4CallDialog(v);
                } else {
                    activity.earbudStatus.inEarbudForCallStatus = checked != 0;
                    // The calls payload is inverted, so checked=1 sends (110, 0) and checked=0
                    // sends (110, 1).
                    control = new MsgNoiseControl((byte) 110, checked == 0 ? (byte) 1 : (byte) 0);
                    Application.coreService.sendMessage(control);
                    // Events record "b" for on and "a" for off.
                    Util.sendEvent2(SA.Event.IN_EAR_DETECTION_SWITCH, SA.Screen.IN_EAR_DETECTION, null, checked != 0 ? "b" : "a");
                    Util.setStatusInt2(checked, SA.Status.IN_EAR_DETECTION_STATUS);
                }
                break;
            }
            default: {
                checked = activity.pauseMediaSwitch.isChecked() ? 1 : 0;

                StringUtil.logWithValue("initInEarForMedia() setOnClickListener : ", "Paran_InEarDetection4Buds3Activity", checked != 0);

                activity.earbudStatus.inEarDetectionMedia = checked != 0;

                // Unlike the calls message, the media payload is the state itself: checked=1 sends
                // (108, 1).
                control = new MsgNoiseControl((byte) 108, (byte) checked);
                Application.coreService.sendMessage(control);
                Util.sendEvent2(SA.Event.IN_EAR_DETECTION_MEDIA_SWITCH, SA.Screen.IN_EAR_DETECTION, null, checked != 0 ? "b" : "a");
                Util.setStatusInt2(checked, SA.Status.IN_EAR_DETECTION_MEDIA_STATUS);
            }
        }
    }
}
