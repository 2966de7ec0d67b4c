/*
 * Handles the rows of the legal information screen, with the mode fixed at construction picking
 * what one click does. Modes 0 to 2 build a cancelable alert from a title string and a message,
 * then show it. Modes 3, 4 and the default start another activity, and mode 5 flips the diagnostic
 * switch in place. The LegalInformationActivity given to the constructor is the context for every
 * dialog and intent.
 */
package app.aboutmenu.listeners;

import app.resources.StringRes;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import app.galteto.log.CommonUtils2;
import app.ui4.AlertDialogParams;
import app.clicklisteners.DialogButtonListener;

import dialog.AlertDialogBuilder;

import com.samsung.accessory.hearablemgr.module.aboutmenu.LegalInformationActivity;
import com.samsung.accessory.hearablemgr.module.aboutmenu.SafetyInformationActivity;
import com.samsung.accessory.hearablemgr.module.setupwizard.NoticeDiagnosticInfoActivity;
import com.samsung.accessory.hearablemgr.module.setupwizard.NoticePrivacyPolicyActivity;

public final class LegalInformationClickListener implements View.OnClickListener {
    public final int mode;
    public final LegalInformationActivity activity;

    public LegalInformationClickListener(LegalInformationActivity swipeButton,
                                         int mode){
        this.mode = mode;
        this.activity = swipeButton;
    }

    @Override
    public final void onClick(View view) {
        int index = this.mode;
        LegalInformationActivity activity = this.activity;
        switch (index) {
            case 0:
                int index5 = LegalInformationActivity.INITIAL_VALUE;
                AlertDialogBuilder builder = new AlertDialogBuilder(activity);
                // Title and message are written straight into the builder's params object rather
                // than through setters, before show() is called.
                String title = activity.getString(StringRes.collection_and_use_of_personal_information);
                AlertDialogParams params = (AlertDialogParams)builder.params;
                params.title = title;
                params.message = activity.getString(StringRes.china_msg_diagnostic_personal_info);
                // Each dialog gets its own DialogButtonListener, told apart only by the number
                // passed in.
                builder.setPositiveButton(StringRes.ok, new DialogButtonListener(14));

                params.cancelable = true;

                builder.show();
                return;
            case 1:
                int index4 = LegalInformationActivity.INITIAL_VALUE;
                AlertDialogBuilder builder3 = new AlertDialogBuilder(activity);
                String title3 = activity.getString(StringRes.legal_info_open_source_licenses);
                AlertDialogParams params3 = (AlertDialogParams)builder3.params;
                params3.title = title3;
                // The message is whatever activity.openSourceNotice holds at click time, not a
                // resource lookup.
                params3.message = activity.openSourceNotice;

                builder3.setPositiveButton(StringRes.ok, new DialogButtonListener(15));

                params3.cancelable = true;

                builder3.show();
                return;
            case 2:
                int index3 = LegalInformationActivity.INITIAL_VALUE;
                AlertDialogBuilder builder2 = new AlertDialogBuilder(activity);
                String title2 = activity.getString(StringRes.legal_info_samsung_legal);
                AlertDialogParams params2 = (AlertDialogParams)builder2.params;
                params2.title = title2;
                // Likewise taken from activity.diagnosticInfo as it stands when the row is
                // clicked.
                params2.message = activity.diagnosticInfo;
                builder2.setPositiveButton(StringRes.ok, new DialogButtonListener(16));

                params2.cancelable = true;
                builder2.show();
                return;
            case 3:
                int index6 = LegalInformationActivity.INITIAL_VALUE;
                CommonUtils2.logDebug("Paran_LegalInformationActivity", "showPrivacyNoticeActivity()");
                Intent intent = new Intent(activity, NoticePrivacyPolicyActivity.class);
                intent.putExtra("extra.app_theme", true);
                activity.startActivity(intent);
                return;
            case 4:
                activity.startActivity(new Intent(activity, SafetyInformationActivity.class));
                return;
            case 5:
                SwitchCompat reportDiagnosticSwitch = activity.reportDiagnosticSwitch;
                // Sets the switch to the opposite of its current checked state, so the switch
                // itself holds the new value.
                reportDiagnosticSwitch.setChecked(reportDiagnosticSwitch.isChecked() ? false : true);
                return;
            default:
                int index7 = LegalInformationActivity.INITIAL_VALUE;
                // Every mode above 5, and any negative mode, lands here and opens the diagnostic
                // info notice.
                CommonUtils2.logDebug("Paran_LegalInformationActivity", "onClickReportDiagnosticInfo()");
                activity.startActivity(new Intent(activity, NoticeDiagnosticInfoActivity.class));
                return;
        }
    }
}
