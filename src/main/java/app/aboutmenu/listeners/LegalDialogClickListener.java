/*
 * Closes the diagnostic-consent dialog and commits the consent choice held in
 * LegalInformationActivity.reportDiagnosticEnabled through Util.setReportDiagnosticInfo2. Both
 * modes run the same steps, so mode changes nothing in behaviour, and which button was pressed is
 * not read.
 */
package app.aboutmenu.listeners;

import android.content.DialogInterface;

import app.galteto.analytics.Util;

import com.samsung.accessory.hearablemgr.module.aboutmenu.LegalInformationActivity;

public final class LegalDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final LegalInformationActivity activity;

    public LegalDialogClickListener(LegalInformationActivity swipeButton,
                                    int mode) {

        this.mode = mode;
        this.activity = swipeButton;
    }

    @Override
    public final void onClick(DialogInterface dialog, final int which) {
        int index = this.mode;
        LegalInformationActivity welnetixWakeUpHelpDialogActivity = this.activity;
        switch (index) {
            case 0:
                dialog.cancel();
                Util.setReportDiagnosticInfo2(welnetixWakeUpHelpDialogActivity.reportDiagnosticEnabled);
                // Only a true flag touches the switch; when consent is off, reportDiagnosticSwitch
                // keeps whatever state it already had.
                if (welnetixWakeUpHelpDialogActivity.reportDiagnosticEnabled) {
                    welnetixWakeUpHelpDialogActivity.reportDiagnosticSwitch.setChecked(true);
                }
                return;
            default:
                dialog.cancel();
                Util.setReportDiagnosticInfo2(welnetixWakeUpHelpDialogActivity.reportDiagnosticEnabled);
                if (welnetixWakeUpHelpDialogActivity.reportDiagnosticEnabled) {
                    welnetixWakeUpHelpDialogActivity.reportDiagnosticSwitch.setChecked(true);
                }
                return;
        }
    }
}
