/*
 * Dispatches clicks on the sound effect settings screen: each listener is built with an actionId,
 * and onClick runs the matching branch against the shared activity. Branches 0, 4, 6, 9, 10 and 11
 * open other screens. Branches 1, 2, 3, 5 and 8 read a switch and push its new state through the
 * activity, CompanionAppCore, DallaLinManager, the core service, preferences or analytics. Branch
 * 7 and the default branch forward the click to a switch so that switch's own listener does the
 * work. Every branch first requires a non-null activity, and most also require the switch or
 * context field they use.
 */
package app.soundeffect.click;

import accessory.DeviceFeatures;

import app.audio2.CompanionAppCore;
import app.audio2.DallaLinHolder;
import app.audio2.DallaLinManager;
import app.gartetix.BroadcastSender;
import app.dispatch.Dispatcher;
import app.earbuds.EarBudsInfo;
import app.wellavo.RegistrationChecker;
import app.galteto.analytics.Util;
import app.message.BooleanPairMsg;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.core.bigdata.SA;
import com.samsung.accessory.hearablemgr.module.hearingadjust.activity.SelraNorMainActivity;
import com.samsung.accessory.hearablemgr.module.hearingadjust.activity.HearingInstructionActivity;
import com.samsung.accessory.hearablemgr.module.hearingadjust.activity.HearingResultActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.EqualizerActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.FitTestActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.ZendeDexActivity;
import com.samsung.accessory.hearablemgr.module.soundeffect.AdvancedSoundQualityActivity;
import com.samsung.accessory.hearablemgr.module.soundeffect.SoundCraftAppListActivity;
import com.samsung.accessory.hearablemgr.module.soundeffect.SoundEffectActivity;

public final class SoundEffectClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick; values 0 to 11 have their own case, and any other value clicks
     * the voice boost switch.
     */
    public final int actionId;
    /**
     * The screen every branch acts on; its switches, contexts and settings object are read at
     * click time, not captured here.
     */
    public final SoundEffectActivity activity;

    public SoundEffectClickListener(SoundEffectActivity soundEffectActivity, int i) {
        this.actionId = i;
        this.activity = soundEffectActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        SoundEffectActivity soundEffectActivity = this.activity;
        switch (i) {
            case 0: {
                int classInitFlag = SoundEffectActivity.CLASS_INIT_FLAG;
                // Throws if the listener was built without an activity, before any event is sent.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(soundEffectActivity, "this$0");
                Util.sendEvent2(SA.Event.EARBUDS_FIT_TEST, "SET301", null, null);
                // Branches 0, 6 and 9 build the intent from activityRef and start it on the
                // activity itself.
                soundEffectActivity.startActivity(new Intent(soundEffectActivity.activityRef, (Class<?>) FitTestActivity.class));
                return;
            }
            case 1: {
                int classInitFlag = SoundEffectActivity.CLASS_INIT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(soundEffectActivity, "this$0");
                Util.sendEvent2("event0052", "SET301", null, null);
                CompoundButton voiceBoostSwitch = soundEffectActivity.voiceBoostSwitch;
                kotlin.jvm.internal.Intrinsics.checkNotNull(voiceBoostSwitch);
                // The decision is left to the activity, which receives the switch's current
                // checked state.
                soundEffectActivity.handleVoiceBoostClicked(voiceBoostSwitch.isChecked());
                return;
            }
            case 2: {
                int classInitFlag = SoundEffectActivity.CLASS_INIT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(soundEffectActivity, "this$0");
                CompoundButton selraNorSwitch = soundEffectActivity.selraNorSwitch;
                kotlin.jvm.internal.Intrinsics.checkNotNull(selraNorSwitch);
                // Turning on takes the longer path: the fitting preset is saved, default
                // parameters are set only when getSelraNorForMode returns 0, the mode is synced
                // and a preset is inserted, and only then are the effect and preset mode applied.
                if (selraNorSwitch.isChecked()) {
                    DallaLinManager dallaLinManager = DallaLinHolder.manager;
                    dallaLinManager.saveFittingPreset();
                    CompanionAppCore.getInstance().getClass();
                    // A mode value of 0 triggers setDefaultParams before the sync; any other value
                    // keeps the current parameters.
                    if (CompanionAppCore.getSelraNorForMode() == 0) {
                        DallaLinManager.setDefaultParams();
                    }
                    DallaLinManager.syncSelraNorForMode();
                    Dispatcher dispatcher = Dispatcher.getInstance();
                    CompanionAppCore.getInstance().getClass();
                    dispatcher.insertSelectedPreset(com.bumptech.glide.c_2.I(0, "PRESET_MODE"));
                    CompanionAppCore.getInstance().getClass();
                    // In both branches the on/off flag is stored before applySelraNor and
                    // applyPresetMode run.
                    CompanionAppCore.setSelraNorOnOff(Boolean.TRUE);
                    // This path reuses the manager reference taken at its start, while the off
                    // path reads DallaLinHolder.manager again.
                    dallaLinManager.applySelraNor(true);
                    Dispatcher.getInstance().applyPresetMode(true);
                } else {
                    CompanionAppCore.getInstance().getClass();
                    CompanionAppCore.setSelraNorOnOff(Boolean.FALSE);
                    DallaLinHolder.manager.applySelraNor(false);
                    Dispatcher.getInstance().applyPresetMode(false);
                }
                CompoundButton eventSwitch = soundEffectActivity.selraNorSwitch;
                kotlin.jvm.internal.Intrinsics.checkNotNull(eventSwitch);
                // Analytics read the switch again after the work above, sending 1 for on and 0 for
                // off as both the event value and the status.
                Util.sendEvent2("event0139", "SET301", eventSwitch.isChecked() ? 1L : 0L, null);
                CompoundButton statusSwitch = soundEffectActivity.selraNorSwitch;
                kotlin.jvm.internal.Intrinsics.checkNotNull(statusSwitch);
                Util.setStatusInt2(statusSwitch.isChecked() ? 1 : 0, "status0061");
                return;
            }
            case 3: {
                int classInitFlag = SoundEffectActivity.CLASS_INIT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(soundEffectActivity, "this$0");
                CompoundButton eventSwitch = soundEffectActivity.selraNorSwitch;
                kotlin.jvm.internal.Intrinsics.checkNotNull(eventSwitch);
                // This branch reads the same selraNorSwitch as branch 2 and logs analytics before
                // acting, passing the state as a "1" or "0" string detail rather than a numeric
                // value.
                Util.sendEvent2("event0074", "271", null, eventSwitch.isChecked() ? "1" : "0");
                CompoundButton statusSwitch = soundEffectActivity.selraNorSwitch;
                kotlin.jvm.internal.Intrinsics.checkNotNull(statusSwitch);
                // The status key differs from branch 2, which records this same switch under
                // status0061.
                Util.setStatusInt2(statusSwitch.isChecked() ? 1 : 0, "status0026");
                CompoundButton selraNorSwitch = soundEffectActivity.selraNorSwitch;
                kotlin.jvm.internal.Intrinsics.checkNotNull(selraNorSwitch);
                if (selraNorSwitch.isChecked()) {
                    CompanionAppCore.getInstance().getClass();
                    // If getPro3UserData returns false, the effect is not turned on; the user is
                    // sent to HearingInstructionActivity with result=false instead, and the stored
                    // on/off flag stays as it was.
                    if (!CompanionAppCore.getPro3UserData()) {
                        Context applicationContext = soundEffectActivity.getApplicationContext();
                        Intent intent = new Intent(applicationContext, (Class<?>) HearingInstructionActivity.class);
                        intent.putExtra("result", false);
                        soundEffectActivity.startActivity(intent);
                        return;
                    }
                    CompanionAppCore.getInstance().getClass();
                    // Unlike branch 2, this path neither touches presets nor calls
                    // applyPresetMode.
                    CompanionAppCore.setSelraNorOnOff(Boolean.TRUE);
                    DallaLinHolder.manager.applySelraNor(true);
                    return;
                }
                // Turning off needs no check: the flag is stored as false and the effect is
                // switched off.
                CompanionAppCore.getInstance().getClass();
                CompanionAppCore.setSelraNorOnOff(Boolean.FALSE);
                DallaLinHolder.manager.applySelraNor(false);
                return;
            }
            case 4: {
                int classInitFlag = SoundEffectActivity.CLASS_INIT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(soundEffectActivity, "this$0");
                Util.sendEvent2(SA.Event._360_AUDIO_MENU, "SET301", null, null);
                Activity activity = soundEffectActivity.activityContext;
                kotlin.jvm.internal.Intrinsics.checkNotNull(activity);
                // Needs a non-null activityContext, which serves both as the starter and as the
                // intent's context.
                activity.startActivity(new Intent(soundEffectActivity.activityContext, (Class<?>) ZendeDexActivity.class));
                return;
            }
            case 5: {
                int classInitFlag = SoundEffectActivity.CLASS_INIT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(soundEffectActivity, "this$0");
                CompoundButton zendeDexSwitch = soundEffectActivity.zendeDexSwitch;
                kotlin.jvm.internal.Intrinsics.checkNotNull(zendeDexSwitch);
                boolean isChecked = zendeDexSwitch.isChecked();
                // The event detail is "a" when turned on and "b" when turned off; the status below
                // uses its own three-value mapping.
                Util.sendEvent2(SA.Event._360_AUDIO_SWITCH, "SET301", null, isChecked ? "a" : "b");
                EarBudsInfo earBudsInfo = soundEffectActivity.soundEffectSettings;
                kotlin.jvm.internal.Intrinsics.checkNotNull(earBudsInfo);
                // "a": spatial audio with head tracking, "b": without head tracking, "c": spatial audio off
                String spatialStatus = "b";
                // For example, isChecked=true with ixnoTro=false keeps "b".
                // isChecked=false gives "c" whatever ixnoTro holds.
                if (isChecked && earBudsInfo.ixnoTro) {
                    spatialStatus = "a";
                } else if (!isChecked) {
                    spatialStatus = "c";
                }
                // The status is taken from the new switch value and the stored head tracking
                // setting before applySoundEffectState runs.
                Util.setStatusString2("status0013", spatialStatus);
                // Receives true as its second argument on every click from this branch; the
                // head-tracking UI and the description are refreshed only after it returns.
                soundEffectActivity.applySoundEffectState(isChecked, true);
                soundEffectActivity.updateIxnoTroUI();
                soundEffectActivity.updateZendeDexDescription();
                return;
            }
            case 6: {
                int classInitFlag = SoundEffectActivity.CLASS_INIT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(soundEffectActivity, "this$0");
                Util.sendEvent2("event0056", "SET301", null, null);
                soundEffectActivity.startActivity(new Intent(soundEffectActivity.activityRef, (Class<?>) AdvancedSoundQualityActivity.class));
                return;
            }
            case 7: {
                int classInitFlag = SoundEffectActivity.CLASS_INIT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(soundEffectActivity, "this$0");
                View volumeNormalizationView = soundEffectActivity.volumeNormalizationSwitch;
                kotlin.jvm.internal.Intrinsics.checkNotNull(volumeNormalizationView);
                // Forwards the click to the volume normalization switch, so the work happens in
                // whatever listener that switch holds.
                volumeNormalizationView.performClick();
                return;
            }
            case 8: {
                int classInitFlag = SoundEffectActivity.CLASS_INIT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(soundEffectActivity, "this$0");
                Util.sendEvent2("event0053", "SET301", null, null);
                CompoundButton volumeNormalizationSwitch = soundEffectActivity.volumeNormalizationSwitch;
                kotlin.jvm.internal.Intrinsics.checkNotNull(volumeNormalizationSwitch);
                boolean isChecked = volumeNormalizationSwitch.isChecked();
                // Logged with the activity's tag before any state changes.
                Log.i(soundEffectActivity.logTag, "handleVolumeNormalizationOnClicked: " + isChecked);
                EarBudsInfo earBudsInfo = soundEffectActivity.soundEffectSettings;
                kotlin.jvm.internal.Intrinsics.checkNotNull(earBudsInfo);
                // The settings object is updated before the message is built, so the message
                // carries the new normalization value next to the stored voice boost value; for
                // example, voice boost on and the switch turned off send (true, false).
                earBudsInfo.volumeNormalization = isChecked;
                RegistrationChecker.setVolumeNormalizationEffect(isChecked);
                EarBudsInfo voiceBoostSettings = soundEffectActivity.soundEffectSettings;
                kotlin.jvm.internal.Intrinsics.checkNotNull(voiceBoostSettings);
                boolean voiceBoost = voiceBoostSettings.voiceBoostEnabled;
                EarBudsInfo normalizationSettings = soundEffectActivity.soundEffectSettings;
                kotlin.jvm.internal.Intrinsics.checkNotNull(normalizationSettings);
                boolean volumeNormalization = normalizationSettings.volumeNormalization;
                // One message carries both flags, voice boost first, so a change to normalization
                // also resends the stored voice boost value.
                Application.coreService.sendMessage(new BooleanPairMsg(voiceBoost, volumeNormalization));
                // The same isChecked value is passed with the "preference_volume_normalization"
                // key, and the update action is then broadcast with Application.instance.
                com.bumptech.glide.c_2.u0("preference_volume_normalization", isChecked);
                BroadcastSender.sendBroadcast("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_VOLUME_NORMALIZATION_UPDATED",
                        Application.instance);
                EarBudsInfo statusSettings = soundEffectActivity.soundEffectSettings;
                kotlin.jvm.internal.Intrinsics.checkNotNull(statusSettings);
                // Derived from the field set above, so it equals isChecked: "1" when on and "0"
                // when off.
                Util.setStatusString2("status0016", statusSettings.volumeNormalization ? "1" : "0");
                return;
            }
            case 9: {
                int classInitFlag = SoundEffectActivity.CLASS_INIT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(soundEffectActivity, "this$0");
                // Opens the app list without sending an analytics event, unlike the other branches
                // that open screens.
                soundEffectActivity.startActivity(new Intent(soundEffectActivity.activityRef, (Class<?>) SoundCraftAppListActivity.class));
                return;
            }
            case 10: {
                int classInitFlag = SoundEffectActivity.CLASS_INIT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(soundEffectActivity, "this$0");
                Util.sendEvent2("event0138", "SET301", null, null);
                Context applicationContext = soundEffectActivity.getApplicationContext();
                Intent intent = new Intent(applicationContext, (Class<?>) HearingResultActivity.class);
                // HearingResultActivity is the fallback; SelraNorMainActivity replaces it only
                // when feature 70000 is supported and isSelraNorAvailable also returns true, so if
                // either check fails the result screen opens.
                if (DeviceFeatures.supportsFeature(70000) && DeviceFeatures.isSelraNorAvailable()) {
                    Context selraNorContext = soundEffectActivity.getApplicationContext();
                    intent = new Intent(selraNorContext, (Class<?>) SelraNorMainActivity.class);
                }
                // Started from the activity, even though the intent was built with the application
                // context.
                soundEffectActivity.startActivity(intent);
                return;
            }
            case 11: {
                int classInitFlag = SoundEffectActivity.CLASS_INIT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(soundEffectActivity, "this$0");
                Util.sendEvent2(SA.Event.EQUALIZER, "SET301", null, null);
                Activity activity = soundEffectActivity.activityContext;
                kotlin.jvm.internal.Intrinsics.checkNotNull(activity);
                // Like branch 4, this needs a non-null activityContext.
                activity.startActivity(new Intent(soundEffectActivity.activityContext, (Class<?>) EqualizerActivity.class));
                return;
            }
            default: {
                int classInitFlag = SoundEffectActivity.CLASS_INIT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(soundEffectActivity, "this$0");
                View voiceBoostView = soundEffectActivity.voiceBoostSwitch;
                kotlin.jvm.internal.Intrinsics.checkNotNull(voiceBoostView);
                // Every actionId outside 0 to 11 lands here and forwards the click to the voice
                // boost switch.
                voiceBoostView.performClick();
                return;
            }
        }
    }
}
