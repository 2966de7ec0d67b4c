/*
 * Routes taps for TermsAndConditionsGdprImpl by constructor index: 0 license, 1 diagnostic data, 2
 * finishes the activity, 3 privacy notice, and any other index permissions.
 */
package app.setup;

import android.view.View;

import app.ui3.SingleClickListener;

public final class TurkeyClickListener extends SingleClickListener {
    public final int index;
    public final TermsAndConditionsGdprImpl owner;

    public TurkeyClickListener(TermsAndConditionsGdprImpl termsAndConditionsGdprImpl, int i) {
        this.index = i;
        this.owner = termsAndConditionsGdprImpl;
    }

    @Override
    public final void onSingleClick(View view) {
        switch (this.index) {
            case 0:
                this.owner.binding.openEula();
                break;
            case 1:
                // Index 1 means diagnostic data here, whereas in UsaClickListener it means the
                // privacy notice.
                this.owner.binding.openDiagnosticData();
                break;
            case 2:
                this.owner.activity.finish();
                break;
            case 3:
                this.owner.binding.openPrivacyNotice();
                break;
            default:
                this.owner.binding.openPermissions();
                break;
        }
    }
}
