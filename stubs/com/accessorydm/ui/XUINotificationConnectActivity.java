/*
 * Stand-in for the device-management (FOTA) client's screen opened from its update notifications
 * (extra "com.sec.android.fotaprovider.NOTIFICATION_TYPE_KEY" names the notification type); the
 * client library is not part of this tree. This stand-in shows nothing and closes.
 */
package com.accessorydm.ui;

import android.app.Activity;
import android.os.Bundle;

public class XUINotificationConnectActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
