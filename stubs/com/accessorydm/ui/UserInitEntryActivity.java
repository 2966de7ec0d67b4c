/*
 * Stand-in for the device-management (FOTA) client's entry screen of a user-started update check
 * ("Download and install" on the earbuds software update screen); the client library is not part
 * of this tree. This stand-in shows nothing and closes.
 */
package com.accessorydm.ui;

import android.app.Activity;
import android.os.Bundle;

public class UserInitEntryActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
