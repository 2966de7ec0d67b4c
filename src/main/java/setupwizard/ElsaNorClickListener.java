/*
 * Handles the two buttons on ElsaNorActivity. Kind 0 is the cancel path: it logs the choice and
 * launches TermsAndConditionsActivity through the activity's secondAccountLauncher. Any other kind
 * is the sign-in path, which first checks the network status and shows the no-network dialog when
 * the status is -1. When the network is available, it starts the sign-in through the activity's
 * accountLauncher instead. Results come back to the callbacks that the activity registered on
 * those launchers.
 */
package setupwizard;

import android.content.Intent;
import android.view.View;

import app.dashboard.AccountLog;
import app.params.RequestQueueProvider;
import app.ui3.UiUtils;
import accessory.DeviceFeatures;

import com.samsung.accessory.hearablemgr.module.setupwizard.ElsaNorActivity;
import com.samsung.accessory.hearablemgr.module.setupwizard.TermsAndConditionsActivity;

public final class ElsaNorClickListener implements View.OnClickListener {
    public final int kind;
    public final ElsaNorActivity activity;

    public ElsaNorClickListener(ElsaNorActivity elsaNorActivity, int kind) {
        this.kind = kind;
        this.activity = elsaNorActivity;
    }

    @Override
    public final void onClick(View view) {
        ElsaNorActivity elsaNorActivity = this.activity;
        switch (this.kind) {
            case 0:
                int i = ElsaNorActivity.REQUEST_CODE_DEFAULT;
                AccountLog.info("ElsaNorActivity", "cancel button clicked, moving on to tnc.");
                AccountLog.info("ElsaNorActivity", "cancel button clicked, moving on to tnc.");
                // The activity is not finished here; whatever follows depends on the result
                // delivered to secondAccountLauncher.
                elsaNorActivity.secondAccountLauncher.launch(new Intent(elsaNorActivity, TermsAndConditionsActivity.class));
                return;
            default:
                int i2 = ElsaNorActivity.REQUEST_CODE_DEFAULT;
                // A status of -1 is treated as no network, as the log line shows, and the click
                // ends at the dialog without starting sign-in.
                if (DeviceFeatures.getNetworkStatus() == -1) {
                    AccountLog.info("ElsaNorActivity", "No network available");
                    UiUtils.showNoNetworkDialog(elsaNorActivity);
                    return;
                } else {
                    AccountLog.info("ElsaNorActivity", "Sign in button clicked.");
                    // Hands the sign-in request to the accountLauncher, so its result goes to the
                    // callback registered on that launcher.
                    RequestQueueProvider.signIn(true, elsaNorActivity.accountLauncher);
                    return;
                }
        }
    }
}
