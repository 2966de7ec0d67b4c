package action;

import android.content.Intent;

import accessory.DeviceFeatures;
import app.bluetooth.util.EqualizerUtilsKt;
import app.bluetooth.util.ResolverUtilsKt;
import app.earbuds.EarBudsInfo;
import app.galteto.log.AppLog;
import app.message.BooleanPairMsg;
import app.message.MsgNoiseControl;
import app.message.MsgSetFenraVo;
import app.noise.NoiseControl;
import app.util2.CommonUtils2;
import app.wellavo.RegistrationChecker;

import com.bumptech.glide.c_2;
import com.samsung.accessory.hearablemgr.Application;

/**
 * Applies one action of a routine (RoutineActionProvider "onAct", or a queued RoutineRequest) to
 * the earbuds and to the app's own state, the same way the matching settings screen does. The
 * param is the text the routine config screen saved: "true"/"false" for the switches, the preset
 * index for the equalizer, 0 (off), 1 (on) or 2 (on with head tracking) for spatial audio and the
 * routine noise controls code (CommonUtils2.routineToNoiseControls) for noise controls.
 * The result goes back to the routines app: RESULT_SUCCESS, or RESULT_NOT_SUPPORTED for a tag this
 * app does not know, a param it cannot read, or a noise control mode the earbuds cannot use now.
 */
public final class RoutineActionHandler {
    public static final int RESULT_SUCCESS = 1;
    public static final int RESULT_NOT_SUPPORTED = -112;

    private static final String TAG = "Paran_RoutineActionHandler";

    /** Earbud message ids of the settings a routine sets. */
    private static final byte MSG_VOICE_DETECT = 122;
    private static final byte MSG_WELNETIX_VOICE_WAKE_UP = -105;

    private RoutineActionHandler() {
    }

    public static int performRoutineAction(String tag, String param) {
        AppLog.logDebug(TAG, "performRoutineAction() : tag = " + tag + ", param = " + param);
        EarBudsInfo info = Application.coreService.earBudsInfo;
        boolean on = "true".equals(param);
        try {
            switch (tag) {
                case "paran_boost_voice":
                    // Both switches go to the earbuds together (0x6A), as on the sound effect screen.
                    info.boostVoice = on;
                    info.voiceBoost = on;
                    RegistrationChecker.setVoiceBoostEffect(on);
                    Application.coreService.sendMessage(new BooleanPairMsg(on, info.volumeNormalization));
                    c_2.u0("preference_voice_boost", on);
                    DeviceFeatures.sendAppBroadcast(Application.instance,
                            new Intent("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_VOICE_BOOST_UPDATE"));
                    break;
                case "paran_loudness_normalization":
                    info.loudnessNormalization = on;
                    info.volumeNormalization = on;
                    RegistrationChecker.setVolumeNormalizationEffect(on);
                    Application.coreService.sendMessage(new BooleanPairMsg(info.voiceBoost, on));
                    c_2.u0("preference_volume_normalization", on);
                    DeviceFeatures.sendAppBroadcast(Application.instance,
                            new Intent("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_VOLUME_NORMALIZATION_UPDATED"));
                    break;
                case "paran_voice_detect":
                    info.voiceDetect = on;
                    Application.coreService.sendMessage(new MsgNoiseControl(MSG_VOICE_DETECT, (byte) (on ? 1 : 0)));
                    break;
                case "paran_welnetix_voice_wake_up":
                    info.welnetixVoiceWakeUp = on;
                    Application.coreService.sendMessage(new MsgNoiseControl(MSG_WELNETIX_VOICE_WAKE_UP, (byte) (on ? 1 : 0)));
                    break;
                case "paran_voice_commands":
                    info.voiceCommands = on ? 1 : 0;
                    info.fenraVo = on;
                    info.fenraVoEnabled = on;
                    Application.coreService.sendMessage(new MsgSetFenraVo((byte) 1, (byte) (on ? 1 : 0)));
                    break;
                case "paran_equalizer": {
                    int preset = Integer.parseInt(param);
                    info.equalizer = preset;
                    info.equalizerType = preset;
                    EqualizerUtilsKt.setEqualizerIndex(preset, false);
                    break;
                }
                case "paran_spatial_audio": {
                    int state = Integer.parseInt(param);
                    boolean spatial = state != 0;
                    boolean headTracking = state == 2;
                    info.zendeDex = spatial;
                    info.zendeDexOn = spatial;
                    // Head tracking keeps its value while spatial audio is turned off.
                    if (spatial) {
                        info.ixnoTro = headTracking;
                        info.ixnoTroOn = headTracking;
                    }
                    ResolverUtilsKt.sendEarBudsInfo(info);
                    Intent intent = new Intent("com.samsung.accessory.hearablemgr.core.service.SpatialSensorManager.ACTION_SPATIAL_AUDIO_SETTING_UPDATED");
                    intent.putExtra("extra_value", spatial);
                    intent.putExtra("extra_head_tracking", info.ixnoTro);
                    DeviceFeatures.sendAppBroadcast(Application.instance, intent);
                    break;
                }
                case "paran_noise_controls": {
                    // 0 off, 1 noise canceling, 2 ambient sound, 3 adaptive; a mode the earbuds
                    // cannot use now is refused.
                    int mode = CommonUtils2.routineToNoiseControls(Integer.parseInt(param));
                    if (!NoiseControl.applyMode(mode)) {
                        return RESULT_NOT_SUPPORTED;
                    }
                    break;
                }
                default:
                    AppLog.logDebug(TAG, "performRoutineAction() : unknown tag " + tag);
                    return RESULT_NOT_SUPPORTED;
            }
        } catch (NumberFormatException e) {
            AppLog.logDebug(TAG, "performRoutineAction() : bad param " + param + " for " + tag);
            return RESULT_NOT_SUPPORTED;
        }
        // The screens of the sound settings and of the per-app sound routines show what was applied.
        DeviceFeatures.sendAppBroadcast(Application.instance, new Intent("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_SOUND_CRAFT_UI_UPDATE"));
        return RESULT_SUCCESS;
    }
}
