/*
 * Routes the global terms step's clicks by index: 0 opens the EULA, 1 the privacy notice, 2 the
 * diagnostic-data text, 3 closes the screen, and any other value the permissions page. The order
 * differs from GdprClickListener, where 1 is diagnostic data and 2 closes.
 */
package app.setup;

import android.view.View;

import app.ui3.SingleClickListener;

public final class GlobalClickListener extends SingleClickListener {
    public final int index;
    public final GlobalTermsImpl owner;

    public GlobalClickListener(GlobalTermsImpl globalTermsImpl, int i) {
        super();
        this.index = i;
        this.owner = globalTermsImpl;
    }

    @Override // app.ui3.SingleClickListener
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
                this.owner.activity.finish();
                return;
            default:
                this.owner.binding.openPermissions();
                return;
        }
    }
}
