/*
 * Routes taps for UsaTermsImpl by index: 0, 1 and 2 open the license, privacy notice and
 * diagnostic pages through binding, 3 shows the stop-setup dialog, and any other index (4 in
 * UsaTermsImpl) opens the permissions page.
 */
package app.setup;

import android.content.Context;
import android.util.Log;
import android.view.View;

import accessory.DeviceFeatures;
import app.resources.StringRes;
import app.ui3.SingleClickListener;
import app.ui4.SelraNorDialog;

public final class UsaClickListener extends SingleClickListener {
    public final int index;
    public final UsaTermsImpl owner;

    public UsaClickListener(UsaTermsImpl usaTermsImpl, int i) {
        this.index = i;
        this.owner = usaTermsImpl;
    }

    @Override
    public final void onSingleClick(View view) {
        switch (this.index) {
            case 0:
                this.owner.binding.openEula();
                return;
            case 1:
                this.owner.binding.openPrivacyNotice();
                return;
            case 2:
                this.owner.binding.openDiagnosticData();
                return;
            case 3:
                UsaTermsImpl usaTermsImpl = this.owner;
                SelraNorDialog selraNorDialog = usaTermsImpl.stopDialog;
                // A dialog already on screen is only logged, so repeated taps on the stop button
                // do not stack dialogs.
                if (selraNorDialog != null && selraNorDialog.isShowing()) {
                    Log.w("Paran_TermsAndConditionsActivityImplUsa", "showStopDialog() : " + usaTermsImpl.stopDialog.isShowing());
                    return;
                }
                Log.w("Paran_TermsAndConditionsActivityImplUsa", "showStopDialog() : true");
                Context context = usaTermsImpl.activity;
                SelraNorDialog stopDialog;
                // The newer branch uses stop wording, with Back as the negative label and the
                // cancel-setup button as the positive. The older branch uses cancel wording with
                // Resume and OK. Both put the device name into the title.
                if (DeviceFeatures.isOneUiVersionAtLeast(80000)) {
                    stopDialog = usaTermsImpl.createStopDialog(context.getString(StringRes.stop_setup, context.getString(StringRes.device_name)), context.getString(StringRes.message_stop_setup), context.getString(StringRes.back), context.getString(StringRes.cancel_setup_button));
                } else {
                    stopDialog = usaTermsImpl.createStopDialog(context.getString(StringRes.cancel_setup, context.getString(StringRes.device_name)), context.getString(StringRes.message_cancel_setup), context.getString(StringRes.resume_setup), context.getString(StringRes.ok));
                }
                // The show listener is attached before show, and stopDialog is assigned before
                // show, so the next tap finds it through the isShowing check.
                stopDialog.setOnShowListener(new DialogOnShowListener(stopDialog, 1));
                usaTermsImpl.stopDialog = stopDialog;
                stopDialog.show();
                return;
            default:
                this.owner.binding.openPermissions();
                return;
        }
    }
}
