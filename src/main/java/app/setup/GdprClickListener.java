/*
 * Routes the GDPR step's clicks by index: 0 opens the EULA, 1 the diagnostic-data text, 2 closes
 * the screen, 3 the privacy notice, and any other value the permissions page. The owner wires
 * these to the two item rows, the stop button and the two description links.
 */
package app.setup;

import android.view.View;

import app.ui3.SingleClickListener;

public final class GdprClickListener extends SingleClickListener {
    public final int index;
    public final TermsAndConditionsGdprImpl owner;

    public GdprClickListener(TermsAndConditionsGdprImpl termsAndConditionsGdprImpl, int i) {
        super();
        this.index = i;
        this.owner = termsAndConditionsGdprImpl;
    }

    @Override // app.ui3.SingleClickListener
    public final void onSingleClick(View view) {
        switch (this.index) {
            case 0:
                this.owner.binding.openEula();
                return;
            case 1:
                this.owner.binding.openDiagnosticData();
                return;
            case 2:
                this.owner.activity.finish();
                return;
            case 3:
                this.owner.binding.openPrivacyNotice();
                return;
            default:
                this.owner.binding.openPermissions();
                return;
        }
    }
}
