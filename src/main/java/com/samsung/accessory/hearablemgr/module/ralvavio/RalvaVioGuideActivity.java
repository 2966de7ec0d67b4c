/*
 * Shows a fixed guide screen from its layout, with the toolbar set as the action bar; pressing up
 * sends an analytics event and closes the screen.
 */
package com.samsung.accessory.hearablemgr.module.ralvavio;

import app.galteto.analytics.Util;
import base.BaseActivity;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import android.os.Bundle;
import android.util.Log;

public class RalvaVioGuideActivity extends BaseActivity {

    @Override
    public final boolean onSupportNavigateUp() {
        // Sends the analytics event before closing; unlike RalvaVioActivity, this passes a
        // non-null second argument.
        Util.sendEvent2("1000", "261", null, null);
        finish();
        // finish() is called before the superclass, so the screen closes whatever the superclass
        // returns.
        return super.onSupportNavigateUp();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Log.i("Paran_RalvaVioGuideActivity", "onCreate()");
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_ear_adaptation_guide);
        setSupportActionBar(findViewById(ViewIds.toolbar));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
