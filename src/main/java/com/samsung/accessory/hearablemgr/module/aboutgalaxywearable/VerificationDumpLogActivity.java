/*
 * Provides a debug screen titled "Device Dump Log". onCreate registers logReceiver for the core
 * service's log-session, coredump, trace, role-switch and disconnect broadcasts, and binds the
 * start button to a ViewClickDispatcher with code 8. onDestroy stops any running extraction on the
 * core service's DeviceLogManager, unregisters the receiver and resets the manager's extraction
 * state to 0. dumpLogStatus starts as "no data".
 */
package com.samsung.accessory.hearablemgr.module.aboutgalaxywearable;

import base.BaseActivity;

import app.clicklisteners.ViewClickDispatcher;

import app.core.AppEventReceiver;

import coreservice.DeviceLogManager;

import app.galteto.log.CommonUtils2;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import broadcast.BroadcastUtil;

import android.content.IntentFilter;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import com.samsung.accessory.hearablemgr.Application;

public class VerificationDumpLogActivity extends BaseActivity {
    /**
     * Built with code 12 and this activity; this one receiver handles all eleven actions
     * registered below.
     */
    public final AppEventReceiver logReceiver = new AppEventReceiver(12, this);
    public String dumpLogStatus = "no data";
    public AppCompatButton startButton;

    @Override
    public final boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutIds.activity_verification_dump_log);
        setSupportActionBar((Toolbar) findViewById(ViewIds.toolbar));
        getSupportActionBar().setTitle("Device Dump Log");
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_LOG_SESSION_OPEN");
        intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_LOG_SESSION_CLOSE");
        intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_LOG_COREDUMP_DATA_SIZE");
        intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_LOG_COREDUMP_DATA");
        intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.MSG_ID_LOG_COREDUMP_COMPLETE");
        intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_LOG_TRACE_START");
        intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_LOG_TRACE_DATA");
        intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.MSG_ID_LOG_TRACE_COMPLETE");
        intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_LOG_TRACE_ROLE_SWITCH");
        // The disconnect actions are included so the receiver is told when the device drops,
        // including during background FOTA.
        intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_DISCONNECTED");
        intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_DISCONNECTED_BACKGROUND_FOTA");
        BroadcastUtil.registerReceiverCompat(this, this.logReceiver, intentFilter, null, 4);
        this.startButton = (AppCompatButton) findViewById(ViewIds.button_start);
        this.startButton.setOnClickListener(new ViewClickDispatcher(8, this));
    }

    @Override
    public final void onDestroy() {
        CommonUtils2.logDebug("Paran_VerificationDumpLogActivity", "dump onDestroy()");
        // Only an extraction still in progress is stopped, so leaving the screen mid-dump ends it.
        if (Application.coreService.getDeviceLogManager().inProgress) {
            Application.coreService.getDeviceLogManager().stopExtraction();
        }
        unregisterReceiver(this.logReceiver);
        // The state is reset after the receiver is unregistered, whether or not an extraction ran,
        // so the manager starts from 0 next time. The log line records that write.
        DeviceLogManager deviceLogManager = Application.coreService.getDeviceLogManager();
        CommonUtils2.logDebug("Paran_DeviceLogMgr", "setDeviceLogExtractionState : 0");
        deviceLogManager.deviceLogExtractionState = 0;
        super.onDestroy();
    }
}
