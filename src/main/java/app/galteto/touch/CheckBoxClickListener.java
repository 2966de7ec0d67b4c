/*
 * Toggles one of four noise-control check boxes and keeps a caller-owned boolean array in step
 * with it. It then enables the dialog's positive button only while at least two options are
 * selected. One instance is built per box, and all of them share the same array, so each click
 * counts the flags left by the others. Index 0 to 3 map to array slots 1 to 4, and any index above
 * 2 is treated as the off box; slot 0 is never touched here.
 */
package app.galteto.touch;

import android.view.View;

import app.galteto.logutil.LogUtil;

import com.samsung.accessory.hearablemgr.module.touchcontrols.TouchAndHoldActivity;

public final class CheckBoxClickListener implements View.OnClickListener {
    public final TouchAndHoldActivity activity;
    public final boolean[] checkedStates;
    /**
     * Picks both the check box and the array slot, which is always index plus one.
     */
    public final int index;

    public CheckBoxClickListener(TouchAndHoldActivity activity, boolean[] checkedStates, int index) {
        this.index = index;
        this.activity = activity;
        this.checkedStates = checkedStates;
    }

    @Override
    public final void onClick(View v) {
        boolean[] checkedStates = this.checkedStates;
        TouchAndHoldActivity activity = this.activity;
        switch (index) {
            case 0:
                // The log shows the stored flag before the toggle.
                LogUtil.appendAndLog(new StringBuilder("click checkBox1 : "), checkedStates[1], "Paran_TouchAndHoldActivity");
                // The box is set to the inverse of the stored flag rather than of its own state,
                // so the array decides what the next click produces.
                activity.ancCheckBox.setChecked(!checkedStates[1]);
                // Reading isChecked back keeps slot 1 equal to what the view actually shows.
                checkedStates[1] = activity.ancCheckBox.isChecked();
                // The whole array is counted, and -1 is DialogInterface.BUTTON_POSITIVE. For
                // example, anc alone gives 1 and disables the button, while anc plus off gives 2
                // and enables it.
                if (TouchAndHoldActivity.countSelectedOptions(checkedStates) < 2) {
                    activity.noiseControlsDialog.getButton(-1).setEnabled(false);
                    return;
                }
                activity.noiseControlsDialog.getButton(-1).setEnabled(true);
                return;
            case 1:
                LogUtil.appendAndLog(new StringBuilder("click checkBoxButton2 : "), checkedStates[2], "Paran_TouchAndHoldActivity");
                activity.adaptiveCheckBox.setChecked(!checkedStates[2]);
                checkedStates[2] = activity.adaptiveCheckBox.isChecked();
                if (TouchAndHoldActivity.countSelectedOptions(checkedStates) < 2) {
                    activity.noiseControlsDialog.getButton(-1).setEnabled(false);
                    return;
                }
                activity.noiseControlsDialog.getButton(-1).setEnabled(true);
                return;
            case 2:
                LogUtil.appendAndLog(new StringBuilder("click checkBoxButton3 : "), checkedStates[3], "Paran_TouchAndHoldActivity");
                activity.ambientCheckBox.setChecked(!checkedStates[3]);
                checkedStates[3] = activity.ambientCheckBox.isChecked();
                if (TouchAndHoldActivity.countSelectedOptions(checkedStates) < 2) {
                    activity.noiseControlsDialog.getButton(-1).setEnabled(false);
                    return;
                }
                activity.noiseControlsDialog.getButton(-1).setEnabled(true);
                return;
            // Any index other than 0, 1 or 2 lands here and toggles slot 4, the off box.
            default:
                LogUtil.appendAndLog(new StringBuilder("click checkBoxButton4 : "), checkedStates[4], "Paran_TouchAndHoldActivity");
                activity.offCheckBox.setChecked(!checkedStates[4]);
                checkedStates[4] = activity.offCheckBox.isChecked();
                if (TouchAndHoldActivity.countSelectedOptions(checkedStates) < 2) {
                    activity.noiseControlsDialog.getButton(-1).setEnabled(false);
                    return;
                }
                activity.noiseControlsDialog.getButton(-1).setEnabled(true);
                return;
        }
    }
}
