/*
 * Handles the activity results for ElsaNorActivity. Kind 0 logs whether sign-in succeeded. On
 * RESULT_OK (-1) it then opens TermsAndConditionsActivity and finishes the activity. Any other
 * kind only finishes the activity, and only on RESULT_OK. In both kinds, any other result code
 * leaves the activity open so the user can choose again.
 */
package setupwizard;

import android.content.Intent;

import app.dashboard.AccountLog;

import com.samsung.accessory.hearablemgr.module.setupwizard.ElsaNorActivity;
import com.samsung.accessory.hearablemgr.module.setupwizard.TermsAndConditionsActivity;

public final class ElsaNorResultListener implements androidx.activity.result.ActivityResultCallback {
    public final int kind;
    public final ElsaNorActivity activity;

    public ElsaNorResultListener(ElsaNorActivity elsaNorActivity, int kind) {
        this.kind = kind;
        this.activity = elsaNorActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ElsaNorActivity elsaNorActivity = this.activity;
        int i = this.kind;
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
        switch (i) {
            case 0:
                int i2 = ElsaNorActivity.REQUEST_CODE_DEFAULT;
                StringBuilder sb = new StringBuilder("SA sign in successful: ");
                boolean signedIn = true;
                // signedIn stays true only for result code -1, which is Activity.RESULT_OK; any
                // other code, such as RESULT_CANCELED (0), logs false.
                if (result.getResultCode() != -1) {
                    signedIn = false;
                }
                AccountLog.info("ElsaNorActivity", sb.append(signedIn).toString());
                if (result.getResultCode() == -1) {
                    elsaNorActivity.startActivity(new Intent(elsaNorActivity, TermsAndConditionsActivity.class));
                    // Finishing removes this screen from the back stack, so Back from the terms
                    // screen does not return to it.
                    elsaNorActivity.finish();
                    return;
                }
                return;
            default:
                int i3 = ElsaNorActivity.REQUEST_CODE_DEFAULT;
                // A cancelled or failed result keeps the activity on screen.
                if (result.getResultCode() == -1) {
                    elsaNorActivity.finish();
                    return;
                }
                return;
        }
    }
}
