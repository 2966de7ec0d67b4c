/*
 * Handles clicks on the voice controls screen, with one class for several views and the branch
 * picked by the mode given at construction. Mode 0 passes the wake-up switch's state to
 * setUpWelnetixVoiceWakeup, and mode 2 opens VoiceControlsWithoutWakeupActivity. Mode 1 and any
 * mode not listed forward a row click to the wake-up or voice command switch. Mode 3 handles the
 * voice command switch: it does nothing while switchState equals stateDownloading, and applies the
 * change at once when turning off or when HOT_COMMAND_LANGUAGE_UPDATE_5 is unsupported. Otherwise
 * it either applies the change or, when an update is needed, clears the setting and starts the
 * download flow.
 */
package app.bluetooth.util;

import app.galteto.analytics.Util;
import callbacks.ActivityCallback;
import com.bumptech.glide.c_2;
import app.core2.AppHelper;
import app.earbuds.EarBudsInfo;
import fenravo.FenraVoDefaults;
import fenravo.Version;
import fenravo.VoiceCommandFile;
import kotlin.jvm.internal.Intrinsics;
import app.galteto.log.CommonUtils2;
import app.message.MsgSetFenraVo;
import app.resources.AccessoryFeature;
import app.resources.CoreServiceModel;
import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.mainmenu.VoiceControlsActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.fenravo.VoiceControlsWithoutWakeupActivity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import java.util.ArrayList;

public final class VoiceControlsClickListener implements View.OnClickListener {

    public final int mode;
    public final VoiceControlsActivity activity;

    public VoiceControlsClickListener(VoiceControlsActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        VoiceControlsActivity activity = this.activity;
        // Both stay null when the switch field is null, and Intrinsics.checkNotNull then throws
        // NullPointerException, so modes 0 and 3 need the switch to exist.
        Boolean zBooleanValue2 = null;
        Boolean zBooleanValue3 = null;
        switch (i) {
            case 0:
                int i2 = VoiceControlsActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                CommonUtils2.logDebug("Paran_VoiceControlsActivity", "onClick() : mSwitchWelnetixVoiceWakeup");
                CompoundButton compoundButton3 = activity.welnetixVoiceWakeUpSwitch;
                if (compoundButton3 != null) {
                    zBooleanValue3 = compoundButton3.isChecked();
                }
                Intrinsics.checkNotNull(zBooleanValue3);
                activity.setUpWelnetixVoiceWakeup(zBooleanValue3);
                break;
            case 1:
                int i3 = VoiceControlsActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                CompoundButton compoundButton4 = activity.welnetixVoiceWakeUpSwitch;
                if (compoundButton4 != null) {
                    // With no wake-up switch, the row click does nothing.
                    compoundButton4.performClick();
                    break;
                }
                break;
            case 2:
                int i4 = VoiceControlsActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, VoiceControlsWithoutWakeupActivity.class));
                Util.sendEvent2("event0068", "270", null, null);
                break;
            case 3:
                int i5 = VoiceControlsActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                CompoundButton compoundButton5 = activity.fenraVoSwitch;
                if (compoundButton5 != null) {
                    zBooleanValue2 = compoundButton5.isChecked();
                }
                Intrinsics.checkNotNull(zBooleanValue2);
                // New state after the toggle: 1 for on, 0 for off.
                int i6 = zBooleanValue2.booleanValue() ? 1 : 0;
                Log.i("Paran_VoiceControlsActivity", "mSwitchFenraVo setOnCheckedChangeListener : " + (i6 != 0) + " / state : " + activity.switchState);
                // Recorded before the download-state check, so a click ignored during a download
                // is still logged.
                Util.sendEvent2("event0069", "270", Long.valueOf(i6), null);
                int i7 = activity.switchState;
                // i8 holds stateDownloading; the update branch below also stores it into
                // switchState.
                int i8 = activity.stateDownloading;
                // Nothing to do while a hot command download is in progress
                if (i7 != i8) {
                    boolean zIsSupported = CoreServiceModel.isSupported(AccessoryFeature.HOT_COMMAND_LANGUAGE_UPDATE_5);
                    // i9 stays 0 when the setting ends up off.
                    int i9 = 0;
                    // Direct path, taken when the feature is missing or the switch went off. For
                    // example, turning off on a device that supports the feature still lands here.
                    if (!zIsSupported || i6 == 0) {
                        EarBudsInfo earBudsInfo = activity.voiceSettings;
                        Intrinsics.checkNotNull(earBudsInfo);
                        earBudsInfo.fenraVoEnabled = i6 != 0;
                        EarBudsInfo earBudsInfo2 = activity.voiceSettings;
                        Intrinsics.checkNotNull(earBudsInfo2);
                        // c_2.u0 is called with TRUE only when the setting is now on and c_2.x
                        // returns false for that key.
                        if (earBudsInfo2.fenraVoEnabled && !c_2.x("preference_voice_command_turned_on", false)) {
                            c_2.u0("preference_voice_command_turned_on", Boolean.TRUE);
                        }
                        activity.updateFenraVoView();
                        // First byte 1, second byte 1 or 0 from the stored setting.
                        Application.coreService.sendMessage(new MsgSetFenraVo((byte) 1, (byte) (activity.voiceSettings.fenraVoEnabled ? 1 : 0)));
                        EarBudsInfo earBudsInfo3 = activity.voiceSettings;
                        Intrinsics.checkNotNull(earBudsInfo3);
                        if (earBudsInfo3.fenraVoEnabled) {
                            i9 = activity.stateOn;
                        }
                        // switchState becomes stateOn when the setting is on and 0 when it is off.
                        activity.switchState = i9;
                        activity.updateSwitchBar();
                        // When on, the status is the name of the selected command file. get throws
                        // if getVoiceCommandFiles has no entry at fenraVoIndex.
                        Util.setStatusString2("status0025", i6 != 0 ? ((VoiceCommandFile) Application.coreService.getVoiceCommandFiles().get(activity.fenraVoIndex)).language : "Off");
                        break;
                    } else {
                        EarBudsInfo earBudsInfo4 = activity.voiceSettings;
                        Intrinsics.checkNotNull(earBudsInfo4);
                        // The stored version and language decide, through
                        // AppHelper.shouldDownloadFenraVoFile, whether a new command file is
                        // needed.
                        Version version = new Version(earBudsInfo4.fenraVoVersion);
                        EarBudsInfo earBudsInfo5 = activity.voiceSettings;
                        Intrinsics.checkNotNull(earBudsInfo5);
                        // Goes on toward applying directly when no download is needed or c_2.x
                        // returns true for the turned-on key. For example, a needed download with
                        // that key false goes straight to the update steps below.
                        if (!AppHelper.shouldDownloadFenraVoFile(version, earBudsInfo5.fenraVoLanguage) || c_2.x("preference_voice_command_turned_on", false)) {
                            ArrayList arrayList = FenraVoDefaults.binaryFiles;
                            // When c_2.x returns true for the mismatch key, the change is not
                            // applied and control falls to the update steps, even if no download
                            // is needed.
                            if (!c_2.x("preference_hcm_language_mismatch", false)) {
                                EarBudsInfo earBudsInfo22 = activity.voiceSettings;
                                Intrinsics.checkNotNull(earBudsInfo22);
                                // Same steps as the direct path above, always storing true here
                                // because only turning on reaches this branch.
                                earBudsInfo22.fenraVoEnabled = i6 != 0;
                                EarBudsInfo earBudsInfo23 = activity.voiceSettings;
                                Intrinsics.checkNotNull(earBudsInfo23);
                                if (earBudsInfo23.fenraVoEnabled && !c_2.x("preference_voice_command_turned_on", false)) {
                                    c_2.u0("preference_voice_command_turned_on", Boolean.TRUE);
                                }
                                activity.updateFenraVoView();
                                Application.coreService.sendMessage(new MsgSetFenraVo((byte) 1, (byte) (activity.voiceSettings.fenraVoEnabled ? 1 : 0)));
                                EarBudsInfo earBudsInfo32 = activity.voiceSettings;
                                Intrinsics.checkNotNull(earBudsInfo32);
                                if (earBudsInfo32.fenraVoEnabled) {
                                    i9 = activity.stateOn;
                                }
                                activity.switchState = i9;
                                activity.updateSwitchBar();
                                Util.setStatusString2("status0025", i6 != 0 ? ((VoiceCommandFile) Application.coreService.getVoiceCommandFiles().get(activity.fenraVoIndex)).language : "Off");
                                break;
                            }
                        }
                        // A hot command update is needed before turning the feature on
                        EarBudsInfo earBudsInfo6 = activity.voiceSettings;
                        Intrinsics.checkNotNull(earBudsInfo6);
                        earBudsInfo6.fenraVoEnabled = false;
                        // Setting switchState to stateDownloading makes later clicks stop at the
                        // check near the top of this case until something else changes it.
                        activity.switchState = i8;
                        Log.i("Paran_VoiceControlsActivity", "startUpdate() true");
                        ArrayList arrayList2 = FenraVoDefaults.binaryFiles;
                        // fenraVoEnabled was just cleared. So whenever c_2.e0() returns false,
                        // the state resets to 0 and the click ends here without any download step.
                        if (!c_2.e0()) {
                            EarBudsInfo earBudsInfo8 = activity.voiceSettings;
                            Intrinsics.checkNotNull(earBudsInfo8);
                            if (!earBudsInfo8.fenraVoEnabled) {
                                activity.switchState = 0;
                                activity.updateSwitchBar();
                                activity.updateSwitchBar();
                                break;
                            }
                        }
                        // When c_2.h() is true, c_2.s0 gets the switch layout and an
                        // ActivityCallback. Otherwise AppHelper.sendFenraVoDownloadOpen is
                        // called.
                        if (c_2.h()) {
                            RelativeLayout relativeLayout = activity.fenraVoSwitchLayout;
                            Intrinsics.checkNotNull(relativeLayout);
                            c_2.s0(activity, relativeLayout, new ActivityCallback(9, activity));
                        } else {
                            EarBudsInfo earBudsInfo7 = activity.voiceSettings;
                            Intrinsics.checkNotNull(earBudsInfo7);
                            // The setting was cleared earlier in this branch, so this call is made
                            // unless the setting changed in between.
                            if (!earBudsInfo7.fenraVoEnabled) {
                                AppHelper.sendFenraVoDownloadOpen();
                            }
                        }
                        // The bar is redrawn with switchState still at stateDownloading.
                        activity.updateSwitchBar();
                        break;
                    }
                }
                break;
            // Mode 4 and any other unmatched value.
            default:
                int i10 = VoiceControlsActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                CompoundButton compoundButton6 = activity.fenraVoSwitch;
                // With no voice command switch, the row click does nothing.
                if (compoundButton6 != null) {
                    compoundButton6.performClick();
                    break;
                }
                break;
        }
    }
}
