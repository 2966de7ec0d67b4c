/*
 * Keeps the two consent checkboxes of LegalInformationActivity in step. A click on either box
 * toggles it, then copies its new state into privacyNoticeShown and reportDiagnosticEnabled, sets
 * both boxes to that value, and enables the dialog button only when it is checked. Mode 0 is
 * driven by termsCheckBox and any other mode by privacyCheckBox. The work runs in onSingleClick,
 * inherited from SingleClickListener.
 */
package app.aboutmenu.listeners;

import android.view.View;

import app.ui3.SingleClickListener;

import com.samsung.accessory.hearablemgr.module.aboutmenu.LegalInformationActivity;

public final class LegalSwitchClickListener extends SingleClickListener {
    public final int mode;
    public final LegalInformationActivity activity;

    public LegalSwitchClickListener(LegalInformationActivity swipeButton,
                                    int mode){
        this.mode = mode;
        this.activity = swipeButton;
    }

    @Override
    public final void onSingleClick(View view) {
        int index = this.mode;
        LegalInformationActivity welnetixWakeUpHelpDialogActivity = this.activity;
        switch (index) {
            case 0:
                // Example: both boxes unchecked; a click checks termsCheckBox, both flags become
                // true, privacyCheckBox is checked to match and the button is enabled.
                welnetixWakeUpHelpDialogActivity.termsCheckBox.toggle();
                welnetixWakeUpHelpDialogActivity.privacyNoticeShown = welnetixWakeUpHelpDialogActivity.termsCheckBox.isChecked();
                welnetixWakeUpHelpDialogActivity.reportDiagnosticEnabled = welnetixWakeUpHelpDialogActivity.termsCheckBox.isChecked();
                welnetixWakeUpHelpDialogActivity.termsCheckBox.setChecked(welnetixWakeUpHelpDialogActivity.reportDiagnosticEnabled);
                welnetixWakeUpHelpDialogActivity.privacyCheckBox.setChecked(welnetixWakeUpHelpDialogActivity.reportDiagnosticEnabled);
                // button is the one LegalDialogShowListener.onShow stored, so the dialog must have
                // been shown before a click reaches this line.
                welnetixWakeUpHelpDialogActivity.button.setEnabled(welnetixWakeUpHelpDialogActivity.reportDiagnosticEnabled);
                return;
            default:
                welnetixWakeUpHelpDialogActivity.privacyCheckBox.toggle();
                welnetixWakeUpHelpDialogActivity.reportDiagnosticEnabled = welnetixWakeUpHelpDialogActivity.privacyCheckBox.isChecked();
                welnetixWakeUpHelpDialogActivity.privacyNoticeShown = welnetixWakeUpHelpDialogActivity.privacyCheckBox.isChecked();
                welnetixWakeUpHelpDialogActivity.termsCheckBox.setChecked(welnetixWakeUpHelpDialogActivity.privacyNoticeShown);
                welnetixWakeUpHelpDialogActivity.privacyCheckBox.setChecked(welnetixWakeUpHelpDialogActivity.privacyNoticeShown);
                welnetixWakeUpHelpDialogActivity.button.setEnabled(welnetixWakeUpHelpDialogActivity.privacyNoticeShown);
                return;
        }
    }
}
