/*
 * Stand-in for the device-management (FOTA) client's entry screen of a user-started update check
 * ("Download and install" on the earbuds software update screen); the client library is not part
 * of this tree. It starts the client's user-started check through the provider's software update
 * event (which registers the earbuds first when they are not yet) and closes; the check's answer
 * is shown by the update job (com.samsung.android.fotaagent.FotaUpdateJobIntentService).
 */
package com.accessorydm.ui;

import android.app.Activity;
import android.os.Bundle;

import app.wellavo.RegistrationChecker;

public class UserInitEntryActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RegistrationChecker.sendSoftwareUpdateEvent(this);
        finish();
    }
}
