/*
 * Stand-in for the device-management (FOTA) client's screen that shows the download and copy progress; the client library is not part of this
 * tree. This stand-in shows nothing and closes.
 */
package com.accessorydm.ui.progress;

import android.app.Activity;
import android.os.Bundle;

public class XUIProgressActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
