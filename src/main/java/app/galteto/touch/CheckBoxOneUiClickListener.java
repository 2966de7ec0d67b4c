/*
 * Performs the same toggle-and-gate step as the older check-box listener, but against the OneUI8X
 * touch-and-hold activity. Each instance owns an index and shares a boolean array with its sibling
 * listeners. A click flips the chosen box from the stored flag, then writes the box's real state
 * back into the array. Finally, it enables the positive dialog button exactly when
 * countSelectedOptions reports two or more picks. Index 0 to 3 map to array slots 1 to 4, and any
 * unknown index falls to the off box.
 */
package app.galteto.touch;

import android.view.View;

import app.galteto.log.AppLog;

import com.samsung.accessory.hearablemgr.module.touchcontrols.TouchAndHoldOneUI8XActivity;

public final class CheckBoxOneUiClickListener implements View.OnClickListener {
    public final TouchAndHoldOneUI8XActivity activity;
    public final boolean[] checkedStates;
    public final int index;

    public CheckBoxOneUiClickListener(TouchAndHoldOneUI8XActivity activity, boolean[] checkedStates, int index) {
        this.index = index;
        this.activity = activity;
        this.checkedStates = checkedStates;
    }

    @Override
    public final void onClick(View v) {
        TouchAndHoldOneUI8XActivity activity = this.activity;
        boolean[] checkedStates = this.checkedStates;
        switch (index) {
            case 0:
                // Logs under the activity's own tag, showing the flag before it changes.
                AppLog.logDebug(activity.getTAG(), "click checkBox1 : " + checkedStates[1]);
                // The inverse of the stored flag, not the view's state, drives the toggle, so the
                // array stays authoritative.
                activity.ancCheckBox.setChecked(!checkedStates[1]);
                checkedStates[1] = activity.ancCheckBox.isChecked();
                // A single boolean covers both cases (-1 is BUTTON_POSITIVE): one pick disables
                // the button, and two, three or four picks enable it.
                activity.noiseControlsDialog.getButton(-1).setEnabled(TouchAndHoldOneUI8XActivity.countSelectedOptions(checkedStates) >= 2);
                return;
            case 1:
                AppLog.logDebug(activity.getTAG(), "click checkBoxButton2 : " + checkedStates[2]);
                activity.adaptiveCheckBox.setChecked(!checkedStates[2]);
                checkedStates[2] = activity.adaptiveCheckBox.isChecked();
                activity.noiseControlsDialog.getButton(-1).setEnabled(TouchAndHoldOneUI8XActivity.countSelectedOptions(checkedStates) >= 2);
                return;
            case 2:
                AppLog.logDebug(activity.getTAG(), "click checkBoxButton3 : " + checkedStates[3]);
                activity.ambientCheckBox.setChecked(!checkedStates[3]);
                checkedStates[3] = activity.ambientCheckBox.isChecked();
                activity.noiseControlsDialog.getButton(-1).setEnabled(TouchAndHoldOneUI8XActivity.countSelectedOptions(checkedStates) >= 2);
                return;
            // Every index other than 0, 1 or 2 toggles slot 4.
            default:
                AppLog.logDebug(activity.getTAG(), "click checkBoxButton4 : " + checkedStates[4]);
                activity.offCheckBox.setChecked(!checkedStates[4]);
                checkedStates[4] = activity.offCheckBox.isChecked();
                activity.noiseControlsDialog.getButton(-1).setEnabled(TouchAndHoldOneUI8XActivity.countSelectedOptions(checkedStates) >= 2);
                return;
        }
    }
}
