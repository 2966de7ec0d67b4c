/*
 * Clickable link inside the consent message that opens a policy screen from the dialog's activity.
 * linkType 0 opens the privacy policy screen. Every other value, including the 1 used for the EULA
 * span, opens the EULA screen.
 */
package setupwizard.teldaren;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;

import com.samsung.accessory.hearablemgr.module.setupwizard.NoticeEULAActivity;
import com.samsung.accessory.hearablemgr.module.setupwizard.NoticePrivacyPolicyActivity;

public final class ReAgreeingClickableSpan extends ClickableSpan {
    public final int linkType;
    public final ReAgreeingDialog dialog;

    public ReAgreeingClickableSpan(ReAgreeingDialog reAgreeingDialog, int i) {
        this.linkType = i;
        this.dialog = reAgreeingDialog;
    }

    /**
     * Because default is listed first, any type other than 0 lands in the EULA branch; a new link
     * type needs its own case.
     */
    public final void onClick(View view) {
        switch (linkType) {
            default:
                Log.d("Paran_ReAgreeingDialog", "mOnClickEndUserLicenseAgreement.onClick()");
                ReAgreeingDialog reAgreeingDialog = this.dialog;
                reAgreeingDialog.activity.startActivity(new Intent(reAgreeingDialog.activity, NoticeEULAActivity.class));
                return;
            case 0:
                Log.d("Paran_ReAgreeingDialog", "mOnClickPrivacyPolicy.onClick()");
                ReAgreeingDialog reAgreeingDialog2 = this.dialog;
                reAgreeingDialog2.activity.startActivity(new Intent(reAgreeingDialog2.activity, NoticePrivacyPolicyActivity.class));
                return;
        }
    }
}
