/*
 * Provides a debug screen titled "Device Info". onCreate registers debugDataReceiver for the core
 * service's get-all-data broadcast and binds the request button to a ViewClickDispatcher with code
 * 7. onDestroy unregisters the receiver, so the registration lasts exactly as long as the
 * activity.
 */
package com.samsung.accessory.hearablemgr.module.aboutgalaxywearable;

import base.BaseActivity;

import app.clicklisteners.ViewClickDispatcher;

import app.core.AppEventReceiver;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import broadcast.BroadcastUtil;

import android.content.IntentFilter;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

public class VerificationDeviceInfoActivity extends BaseActivity {
    /**
     * Created with code 11 and this activity when the object is constructed, so it exists before
     * onCreate registers it.
     */
    public final AppEventReceiver debugDataReceiver = new AppEventReceiver(11, this);
    public AppCompatButton requestButton;

    @Override
    public final boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutIds.activity_verification_device_info);
        setSupportActionBar((Toolbar) findViewById(ViewIds.toolbar));
        getSupportActionBar().setTitle("Device Info");
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_DEBUG_GET_ALL_DATA");
        BroadcastUtil.registerReceiverCompat(this, this.debugDataReceiver, intentFilter, null, 4);
        this.requestButton = (AppCompatButton) findViewById(ViewIds.button_request);
        this.requestButton.setOnClickListener(new ViewClickDispatcher(7, this));
    }

    @Override
    public final void onDestroy() {
        // This pairs with the registration in onCreate and must come before super.onDestroy.
        // Unregistering a receiver that was never registered throws IllegalArgumentException.
        unregisterReceiver(this.debugDataReceiver);
        super.onDestroy();
    }
}
