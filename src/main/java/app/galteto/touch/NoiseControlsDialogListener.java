/*
 * Applies the noise-control choices from the check-box dialog to one earbud side. It writes the
 * four flags from array slots 1 to 4 into that side's fields of an EarBudsInfo, then sends a
 * TouchAndHoldMsg to the core service carrying all eight left and right flags. Last, it reports an
 * analytics status. mode 0 drives the older TouchAndHoldActivity and works out the status letter
 * inline. Any other mode drives the OneUI8X activity, writes into the core service's shared
 * EarBudsInfo, hands status reporting to TouchAndHoldUtil, and refreshes the screen. The array is
 * shared with the check-box listeners that filled it.
 */
package app.galteto.touch;

import android.content.DialogInterface;

import app.earbuds.EarBudsInfo;
import app.galteto.analytics.Util;
import base.BaseActivity;
import app.message.TouchAndHoldMsg;
import app.provider.DebugLog;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.core.bigdata.SA;
import com.samsung.accessory.hearablemgr.module.touchcontrols.TouchAndHoldActivity;
import com.samsung.accessory.hearablemgr.module.touchcontrols.TouchAndHoldOneUI8XActivity;

public final class NoiseControlsDialogListener implements DialogInterface.OnClickListener {
    public final BaseActivity target;
    public final boolean[] checkedStates;
    /**
     * 0 selects the TouchAndHoldActivity path; every other value selects the OneUI8X path.
     */
    public final int mode;

    public NoiseControlsDialogListener(BaseActivity target, boolean[] checkedStates, int mode) {
        this.mode = mode;
        this.target = target;
        this.checkedStates = checkedStates;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        boolean[] checkedStates = this.checkedStates;
        switch (mode) {
            case 0: {
                // With mode 0, target must be a TouchAndHoldActivity, or the cast throws
                // ClassCastException.
                TouchAndHoldActivity activity = (TouchAndHoldActivity) target;
                // The option-state arrays and the current side are both set to option 2, the value
                // this listener always assigns.
                TouchAndHoldActivity.updateOptionStates(activity.primaryOptionStates, activity.secondaryOptionStates, 2);
                if (activity.side == 0) {
                    activity.setLeftOption(2);
                } else {
                    activity.setRightOption(2);
                }
                int side = activity.side;
                boolean ancCheckBox = checkedStates[1];
                boolean adaptiveCheckBox = checkedStates[2];
                boolean ambientCheckBox = checkedStates[3];
                boolean offCheckBox = checkedStates[4];
                int anchor = side;
                DebugLog.logWithValue("sendNoiseControlsOptions : side :  ", "Paran_TouchAndHoldActivity", anchor);
                // Side 0 writes the left fields, and any other side writes the right ones. The
                // other side's fields keep their stored values.
                if (anchor == 0) {
                    activity.earBudsInfo.leftNoiseControlsAnc = ancCheckBox;
                    activity.earBudsInfo.leftNoiseControlsAmbient = ambientCheckBox;
                    activity.earBudsInfo.leftNoiseControlsOff = offCheckBox;
                    activity.earBudsInfo.leftNoiseControlsAdaptive = adaptiveCheckBox;
                } else {
                    activity.earBudsInfo.rightNoiseControlsAnc = ancCheckBox;
                    activity.earBudsInfo.rightNoiseControlsAmbient = ambientCheckBox;
                    activity.earBudsInfo.rightNoiseControlsOff = offCheckBox;
                    activity.earBudsInfo.rightNoiseControlsAdaptive = adaptiveCheckBox;
                }
                // The message always carries both sides in the order anc, adaptive, ambient, off
                // (left first, then right), so the untouched side is resent unchanged.
                Application.coreService.sendMessage(new TouchAndHoldMsg(activity.earBudsInfo.leftNoiseControlsAnc, activity.earBudsInfo.leftNoiseControlsAdaptive, activity.earBudsInfo.leftNoiseControlsAmbient, activity.earBudsInfo.leftNoiseControlsOff, activity.earBudsInfo.rightNoiseControlsAnc, activity.earBudsInfo.rightNoiseControlsAdaptive, activity.earBudsInfo.rightNoiseControlsAmbient, activity.earBudsInfo.rightNoiseControlsOff));
                // The side and flags are read again after sending; they still match the values
                // written above.
                side = activity.side;
                ancCheckBox = checkedStates[1];
                adaptiveCheckBox = checkedStates[2];
                ambientCheckBox = checkedStates[3];
                offCheckBox = checkedStates[4];
                // Report the combination of enabled noise control modes for the chosen side
                if (ancCheckBox && adaptiveCheckBox && ambientCheckBox && offCheckBox) {
                    // The tests go from all four boxes down to pairs, and the first match wins.
                    // Because a four-box set would also pass every three-box test, the order
                    // matters. For example, anc, ambient and off fail the "k", "g" and "h" tests
                    // and report "i".
                    Util.setStatusString2(side == 0 ? SA.Status.SWITCH_NOISE_CONTROLS_LEFT : SA.Status.SWITCH_NOISE_CONTROLS_RIGHT, "k");
                    return;
                } else if (ancCheckBox && adaptiveCheckBox && ambientCheckBox) {
                    Util.setStatusString2(side == 0 ? SA.Status.SWITCH_NOISE_CONTROLS_LEFT : SA.Status.SWITCH_NOISE_CONTROLS_RIGHT, "g");
                    return;
                } else if (ancCheckBox && adaptiveCheckBox && offCheckBox) {
                    Util.setStatusString2(side == 0 ? SA.Status.SWITCH_NOISE_CONTROLS_LEFT : SA.Status.SWITCH_NOISE_CONTROLS_RIGHT, "h");
                    return;
                } else if (ancCheckBox && ambientCheckBox && offCheckBox) {
                    Util.setStatusString2(side == 0 ? SA.Status.SWITCH_NOISE_CONTROLS_LEFT : SA.Status.SWITCH_NOISE_CONTROLS_RIGHT, "i");
                    return;
                } else if (adaptiveCheckBox && ambientCheckBox && offCheckBox) {
                    Util.setStatusString2(side == 0 ? SA.Status.SWITCH_NOISE_CONTROLS_LEFT : SA.Status.SWITCH_NOISE_CONTROLS_RIGHT, "j");
                    return;
                } else if (ancCheckBox && adaptiveCheckBox) {
                    Util.setStatusString2(side == 0 ? SA.Status.SWITCH_NOISE_CONTROLS_LEFT : SA.Status.SWITCH_NOISE_CONTROLS_RIGHT, "c");
                    return;
                } else if (ancCheckBox && ambientCheckBox) {
                    Util.setStatusString2(side == 0 ? SA.Status.SWITCH_NOISE_CONTROLS_LEFT : SA.Status.SWITCH_NOISE_CONTROLS_RIGHT, "b");
                    return;
                } else if (ancCheckBox && offCheckBox) {
                    Util.setStatusString2(side == 0 ? SA.Status.SWITCH_NOISE_CONTROLS_LEFT : SA.Status.SWITCH_NOISE_CONTROLS_RIGHT, "a");
                    return;
                } else if (adaptiveCheckBox && ambientCheckBox) {
                    Util.setStatusString2(side == 0 ? SA.Status.SWITCH_NOISE_CONTROLS_LEFT : SA.Status.SWITCH_NOISE_CONTROLS_RIGHT, "d");
                    return;
                } else if (adaptiveCheckBox && offCheckBox) {
                    Util.setStatusString2(side == 0 ? SA.Status.SWITCH_NOISE_CONTROLS_LEFT : SA.Status.SWITCH_NOISE_CONTROLS_RIGHT, "e");
                    return;
                } else if (ambientCheckBox && offCheckBox) {
                    Util.setStatusString2(side == 0 ? SA.Status.SWITCH_NOISE_CONTROLS_LEFT : SA.Status.SWITCH_NOISE_CONTROLS_RIGHT, "f");
                    return;
                } else {
                    // With fewer than two boxes checked, no status is reported.
                    return;
                }
            }
            default: {
                // Any non-zero mode requires target to be a TouchAndHoldOneUI8XActivity.
                TouchAndHoldOneUI8XActivity activity = (TouchAndHoldOneUI8XActivity) target;
                // The option is recorded through TouchAndHoldUtil instead of the activity's own
                // arrays. getSelectSide is read again on each call below.
                TouchAndHoldUtil.setTouchAndHoldOption(2, activity.getSelectSide());
                int side = activity.getSelectSide();
                boolean ancCheckBox = checkedStates[1];
                boolean adaptiveCheckBox = checkedStates[2];
                boolean ambientCheckBox = checkedStates[3];
                boolean offCheckBox = checkedStates[4];
                // This path writes into the core service's EarBudsInfo directly, so other readers
                // of that object see the change at once.
                EarBudsInfo earBudsInfo = Application.coreService.earBudsInfo;
                DebugLog.logWithValue("sendNoiseControlsOptions : side :  ", "Paran_TouchAndHoldUtil", side);
                // Side 0 updates left, and any other side updates right; the opposite side is left
                // as it was.
                if (side == 0) {
                    earBudsInfo.leftNoiseControlsAnc = ancCheckBox;
                    earBudsInfo.leftNoiseControlsAmbient = ambientCheckBox;
                    earBudsInfo.leftNoiseControlsOff = offCheckBox;
                    earBudsInfo.leftNoiseControlsAdaptive = adaptiveCheckBox;
                } else {
                    earBudsInfo.rightNoiseControlsAnc = ancCheckBox;
                    earBudsInfo.rightNoiseControlsAmbient = ambientCheckBox;
                    earBudsInfo.rightNoiseControlsOff = offCheckBox;
                    earBudsInfo.rightNoiseControlsAdaptive = adaptiveCheckBox;
                }
                Application.coreService.sendMessage(new TouchAndHoldMsg(earBudsInfo.leftNoiseControlsAnc, earBudsInfo.leftNoiseControlsAdaptive, earBudsInfo.leftNoiseControlsAmbient, earBudsInfo.leftNoiseControlsOff, earBudsInfo.rightNoiseControlsAnc, earBudsInfo.rightNoiseControlsAdaptive, earBudsInfo.rightNoiseControlsAmbient, earBudsInfo.rightNoiseControlsOff));
                // The arguments go in the order ambient, anc, off, adaptive, which is not the
                // order of the array slots. Keep this order when editing.
                TouchAndHoldUtil.sendNoiseControlStatus(activity.getSelectSide(), checkedStates[3], checkedStates[1], checkedStates[4], checkedStates[2]);
                // The screen is redrawn only after the message and status are sent, so it shows
                // the new state.
                activity.refreshUi();
                return;
            }
        }
    }
}
