/*
 * Once the consent dialog is shown, stores its button in LegalInformationActivity.button and sets
 * that button's enabled state from reportDiagnosticEnabled. LegalSwitchClickListener later enables
 * or disables the same field as the checkboxes change, so it relies on this callback having run
 * first. Both modes run identical steps.
 */
package app.aboutmenu.listeners;

import android.content.DialogInterface;
import android.view.View;

import app.ui4.SelraNorDialog;

import com.samsung.accessory.hearablemgr.module.aboutmenu.LegalInformationActivity;

public final class LegalDialogShowListener implements DialogInterface.OnShowListener {
    public final int mode;
    public final LegalInformationActivity activity;
    public final SelraNorDialog dialogHolder;

    public LegalDialogShowListener(LegalInformationActivity swipeButton,
                                   SelraNorDialog dFragment,
                                   int mode){
        this.mode = mode;
        this.activity = swipeButton;
        this.dialogHolder = dFragment;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        int index = this.mode;
        LegalInformationActivity welnetixWakeUpHelpDialogActivity = this.activity;
        SelraNorDialog alertDialog = this.dialogHolder;
        switch (index) {
            case 0:
                // The button is read only after the dialog is shown. A null result leaves
                // activity.button null and skips the enable step.
                welnetixWakeUpHelpDialogActivity.button = alertDialog.getButton(-1);
                View view = welnetixWakeUpHelpDialogActivity.button;
                if (view == null){
                    return;
                }
                // Example: with consent off at show time, the button starts disabled until a
                // checkbox click turns the flag on.
                if (welnetixWakeUpHelpDialogActivity.reportDiagnosticEnabled) {
                    view.setEnabled(true);
                    return;
                } else {
                    view.setEnabled(false);
                    return;
                }
            default:
                welnetixWakeUpHelpDialogActivity.button = alertDialog.getButton(-1);
                View view2 = welnetixWakeUpHelpDialogActivity.button;
                if (view2 == null){
                    return;
                }
                if (welnetixWakeUpHelpDialogActivity.reportDiagnosticEnabled) {
                    view2.setEnabled(true);
                    return;
                } else {
                    view2.setEnabled(false);
                    return;
                }
        }
    }
}
