/*
 * Keeps a multi-choice dialog's confirm button in step with its selections. Each tick or untick is
 * written into mSelraNorForCheckedItems at the clicked index and logged with the matching name
 * from mSelraNorForModeNameList. The positive button is then enabled when at least one of the
 * first three items is checked, and disabled when none is.
 */
package app.hearing.ui;

import android.content.DialogInterface;

import app.provider.DebugLog;
import app.ui4.SelraNorDialog;

import com.samsung.accessory.hearablemgr.module.hearingadjust.activity.SelraNorMainActivity;

public final class SelraNorChoiceListener implements DialogInterface.OnMultiChoiceClickListener {

    public final SelraNorMainActivity activity;

    public SelraNorChoiceListener(SelraNorMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which, boolean isChecked) {
        // which is the index of the item that was clicked
        this.activity.mSelraNorForCheckedItems[which] = isChecked;
        // which must be a valid index in both the checked array and the name list, or the write or
        // the lookup throws.
        DebugLog.logMessage("selected Item is :", (String) this.activity.mSelraNorForModeNameList.get(which), "SelraNorMainActivity");
        boolean[] checked = this.activity.mSelraNorForCheckedItems;
        // Only indices 0 to 2 count. For example, ticking only index 1 enables the button, and
        // unticking it again disables it.
        if (checked[0] || checked[1] || checked[2]) {
            SelraNorDialog alertDialog = this.activity.mSelraNorDialog;
            if (alertDialog != null) {
                // -1 is DialogInterface.BUTTON_POSITIVE; a null dialog is skipped in both
                // branches.
                alertDialog.getButton(-1).setEnabled(true);
                return;
            }
            return;
        }
        SelraNorDialog alertDialog2 = this.activity.mSelraNorDialog;
        if (alertDialog2 != null) {
            alertDialog2.getButton(-1).setEnabled(false);
        }
    }
}
