/*
 * Handles clicks on the auto ambient sound screen, with one class serving several views and the
 * branch chosen by the mode passed to the constructor. Mode 0 opens VoiceDetectActivity. Modes 1
 * to 3 read the voice, siren or relieve detection switch, store the value in the earbud info held
 * by Application.coreService, send it to the device as a two-byte MsgNoiseControl and record
 * analytics. Mode 4, mode 5 and every other mode only call performClick on one of those three
 * switches. Switching siren detection on first shows a confirmation dialog wired to
 * AutoAmbientSoundDialogClickListener and AutoAmbientSoundDismissListener.
 */
package app.bluetooth.util;

import accessory.DeviceFeatures;
import app.ui4.AlertDialogParams;
import app.galteto.analytics.Util;
import app.connection.DeviceManager;
import dialog.AlertDialogBuilder;
import app.earbuds.EarBudsInfo;
import kotlin.jvm.internal.Intrinsics;
import app.message.MsgNoiseControl;
import app.resources.StringRes;
import app.util.ParanUtil;
import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.core.bigdata.SA;
import com.samsung.accessory.hearablemgr.module.mainmenu.AutoAmbientSoundActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.VoiceDetectActivity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

public final class AutoAmbientSoundClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick: 0 to 5 each have their own case, and any other value takes the
     * default case, which clicks the relieve switch.
     */
    public final int mode;
    public final AutoAmbientSoundActivity activity;

    public AutoAmbientSoundClickListener(AutoAmbientSoundActivity autoAmbientSoundActivity, int i) {
        this.mode = i;
        this.activity = autoAmbientSoundActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        AutoAmbientSoundActivity autoAmbientSoundActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = AutoAmbientSoundActivity.INITIAL_FLAG;
                // Every case starts with this check, so a null activity field throws
                // NullPointerException before anything else runs.
                Intrinsics.checkNotNullParameter(autoAmbientSoundActivity, "this$0");
                autoAmbientSoundActivity.startActivity(new Intent(autoAmbientSoundActivity, (Class<?>) VoiceDetectActivity.class));
                // Analytics event for opening the screen, tagged with the same "SET310" screen id
                // that the other cases use.
                Util.sendEvent2(SA.Event.INSTANCE.getVOICE_DETECT(), "SET310", null, null);
                break;
            case 1:
                int i3 = AutoAmbientSoundActivity.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(autoAmbientSoundActivity, "this$0");
                // The switch fields are filled in when the activity sets up its views. A click
                // before that makes throwUninitializedPropertyAccessException throw, and the throw
                // null after it is never reached.
                CompoundButton compoundButton = autoAmbientSoundActivity.switchVoiceDetect;
                if (compoundButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSwitchVoiceDetect");
                    throw null;
                }
                // CompoundButton.performClick toggles the check state before the click listener
                // runs, so isChecked already gives the new state: 1 for on, 0 for off.
                int i4 = compoundButton.isChecked() ? 1 : 0;
                DeviceManager d = Application.coreService;
                d.earBudsInfo.voiceDetect = i4 != 0;
                // The value sent below is read back from the activity's earBudsInfo rather than
                // taken from i4.
                EarBudsInfo info = autoAmbientSoundActivity.earBudsInfo;
                if (info == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mEarBudsInfo");
                    throw null;
                }
                // The first byte differs per setting (122 here, -34 for siren, -117 for relieve),
                // and the second byte is 1 or 0.
                d.sendMessage(new MsgNoiseControl((byte) 122, (byte) (info.voiceDetect ? 1 : 0)));
                // Redraws the switch from the stored state after the message is sent.
                autoAmbientSoundActivity.updateVoiceDetectSwitch();
                String s = SA.Event.VOICE_DETECT_SWITCH;
                // Both analytics calls take the int 1 or 0, not a boolean.
                Util.setRecordingStatus(i4, s, "SET310");
                Util.setStatusInt2(i4, "status0021");
                break;
            case 2:
                int i5 = AutoAmbientSoundActivity.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(autoAmbientSoundActivity, "this$0");
                CompoundButton compoundButton2 = autoAmbientSoundActivity.switchSirenDetect;
                if (compoundButton2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSwitchSirenDetect");
                    throw null;
                }
                int i6 = compoundButton2.isChecked() ? 1 : 0;
                StringBuilder sb = new StringBuilder("mSwitchSirenDetect setOnClickListener ");
                sb.append(i6 != 0);
                Log.i(autoAmbientSoundActivity.logTag, sb.toString());
                // Switching on only shows the dialog. Nothing is stored or sent until its positive
                // button is pressed.
                if (i6 != 0) {
                    // Turning siren detection on asks for confirmation first
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(autoAmbientSoundActivity);
                    alertDialogBuilder.setTitle(StringRes.siren_detect_title);
                    alertDialogBuilder.setMessage(StringRes.siren_detect_description);
                    // The first argument is always true in this branch, so pressing OK stores
                    // siren detection as on and sends it.
                    alertDialogBuilder.setPositiveButton(StringRes.ok, new AutoAmbientSoundDialogClickListener(i6 != 0, autoAmbientSoundActivity));
                    // Mode 0 of the dismiss listener sets the switch to the stored sirenDetect
                    // value whenever the dialog closes, so closing it without OK returns the
                    // switch to its stored value.
                    AutoAmbientSoundDismissListener dismissListener = new AutoAmbientSoundDismissListener(0, autoAmbientSoundActivity);
                    // The dismiss listener is put on the builder's params before create() builds
                    // the dialog.
                    AlertDialogParams alertDialogParams = (AlertDialogParams) alertDialogBuilder.params;
                    alertDialogParams.onDismissListener = dismissListener;
                    alertDialogBuilder.create().show();
                } else {
                    // Switching off needs no confirmation and is stored and sent at once.
                    DeviceManager d2 = Application.coreService;
                    d2.earBudsInfo.sirenDetect = i6 != 0;
                    EarBudsInfo earBudsInfo = autoAmbientSoundActivity.earBudsInfo;
                    if (earBudsInfo != null) {
                        d2.sendMessage(new MsgNoiseControl((byte) -34, (byte) (earBudsInfo.sirenDetect ? 1 : 0)));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mEarBudsInfo");
                        throw null;
                    }
                }
                // Runs in both directions as soon as the switch is clicked, before the dialog's
                // outcome is known. The long value is 1 or 0.
                Util.sendEvent2("event0063", "SET310", Long.valueOf(i6), null);
                Util.setStatusInt2(i6, "status0022");
                break;
            case 3:
                int i7 = AutoAmbientSoundActivity.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(autoAmbientSoundActivity, "this$0");
                CompoundButton compoundButton3 = autoAmbientSoundActivity.switchRelieveDetect;
                if (compoundButton3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSwitchRelieveDetect");
                    throw null;
                }
                int i8 = compoundButton3.isChecked() ? 1 : 0;
                StringBuilder sb2 = new StringBuilder("mSwitchRelieveDetect setOnClickListener ");
                sb2.append(i8 != 0);
                Log.i(autoAmbientSoundActivity.logTag, sb2.toString());
                // During a call the click is undone: the switch is flipped back, a toast is shown,
                // and nothing is stored, sent or recorded.
                if (DeviceFeatures.isInCall()) {
                    // Revert the switch; the setting can't change right now
                    SwitchCompat switchCompat = autoAmbientSoundActivity.switchRelieveDetect;
                    if (switchCompat == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSwitchRelieveDetect");
                        throw null;
                    }
                    // i8 ^ 1 swaps 1 and 0, so a switch just turned on (i8 = 1) is set back to
                    // unchecked.
                    switchCompat.setChecked((i8 ^ 1) != 0);
                    Context context = Application.instance;
                    ParanUtil.showToast(0, context, context.getString(StringRes.labs_toast_cant_change_during_calll));
                } else {
                    DeviceManager d3 = Application.coreService;
                    d3.earBudsInfo.relieveDetect = i8 != 0;
                    EarBudsInfo info2 = autoAmbientSoundActivity.earBudsInfo;
                    if (info2 != null) {
                        d3.sendMessage(new MsgNoiseControl((byte) -117, (byte) (info2.relieveDetect ? 1 : 0)));
                        // Unlike the siren case, analytics here are recorded only after the
                        // setting was actually sent.
                        Util.sendEvent2("event0064", "SET310", Long.valueOf(i8), null);
                        Util.setStatusInt2(i8, "status0023");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mEarBudsInfo");
                        throw null;
                    }
                }
                break;
            case 4:
                int i9 = AutoAmbientSoundActivity.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(autoAmbientSoundActivity, "this$0");
                // Row click for voice detection. performClick toggles the switch and fires
                // whatever click listener it has, as if the switch itself had been tapped.
                SwitchCompat switchCompat2 = autoAmbientSoundActivity.switchVoiceDetect;
                if (switchCompat2 != null) {
                    switchCompat2.performClick();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mSwitchVoiceDetect");
                    throw null;
                }
            case 5:
                int i10 = AutoAmbientSoundActivity.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(autoAmbientSoundActivity, "this$0");
                SwitchCompat switchCompat3 = autoAmbientSoundActivity.switchSirenDetect;
                if (switchCompat3 != null) {
                    switchCompat3.performClick();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mSwitchSirenDetect");
                    throw null;
                }
            // Reached by mode 6 and any other value not matched above.
            default:
                int i11 = AutoAmbientSoundActivity.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(autoAmbientSoundActivity, "this$0");
                SwitchCompat switchCompat4 = autoAmbientSoundActivity.switchRelieveDetect;
                if (switchCompat4 != null) {
                    switchCompat4.performClick();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mSwitchRelieveDetect");
                    throw null;
                }
        }
    }
}
